package com.talreza.shafal_quran;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows one tip: its group as the title, then the tip's name and its text.
 */
public class DetailTipsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_tips);

        // The keys must match the extras the tips list puts in the intent: parent, name and
        // alamat.
        setTitle(getIntent().getStringExtra("parent"));
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.tv_alamat)).setText(getIntent().getStringExtra("alamat"));
    }
}
