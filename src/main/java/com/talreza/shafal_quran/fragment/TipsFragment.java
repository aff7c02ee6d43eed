/*
 * Builds a fixed two-level list of tips from string resources, shows it in an ExpandableListView,
 * and opens DetailTipsActivity with the texts of a tapped tip. loadData passes each resource
 * triple to addTips, which groups entries by header text. subjects maps each header text to its
 * ParentInfo, and deptList holds the same objects in first-seen order, which is the group order
 * handed to the adapter. The click handler looks up deptList and each header's child list by
 * position, so it relies on the adapter showing groups and children in those list orders.
 */
package com.talreza.shafal_quran.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.talreza.shafal_quran.DetailTipsActivity;
import com.talreza.shafal_quran.R;
import com.talreza.shafal_quran.adapter.ExpandableListAdapter;
import com.talreza.shafal_quran.model.ChildInfo;
import com.talreza.shafal_quran.model.ParentInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Shownya Tips
 */

public class TipsFragment extends Fragment {

    private ExpandableListAdapter listAdapter;
    private ExpandableListView simpleExpandableListView;
    /**
     * Maps header text to its group, so tips that share a header string land in one group;
     * LinkedHashMap keeps insertion order, matching deptList.
     */
    private LinkedHashMap<String,ParentInfo> subjects = new LinkedHashMap<String,ParentInfo>();
    /**
     * The group list given to the adapter; an index here is the groupPosition the click listener
     * receives.
     */
    private ArrayList<ParentInfo> deptList = new ArrayList<ParentInfo>();

    public static TipsFragment newInstance() {
        return new TipsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_tips, container, false);
        getActivity().setTitle(R.string.category_tips);

        // Runs before the adapter is built, so deptList already holds every group; getString works
        // here because the fragment is attached by the time onCreateView runs.
        loadData();
        // get reference of the ExpandableListView
        simpleExpandableListView = rootView.findViewById(R.id.expandableList);
        // create the adapter by passing your ArrayList data
        listAdapter = new ExpandableListAdapter(getActivity(), deptList);
        // attach the adapter to the list
        simpleExpandableListView.setAdapter(listAdapter);

        simpleExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // get the group header
                ParentInfo headerInfo = deptList.get(groupPosition);
                // get the child info
                ChildInfo detailInfo =  headerInfo.getList().get(childPosition);

                // Sends plain values rather than objects: the child index plus the header text,
                // tip name and alamat text as strings.
                Intent detail = new Intent(v.getContext(),DetailTipsActivity.class);
                detail.putExtra("childPosition",childPosition);
                detail.putExtra("parent",String.valueOf(headerInfo.getName()));
                detail.putExtra("name",String.valueOf(detailInfo.getName()));
                detail.putExtra("alamat",String.valueOf(detailInfo.getAlamat()));

                // Started from the fragment with request code 0, so any result is routed back to
                // this fragment rather than only to the activity.
                startActivityForResult(detail,0);

                // Returning false reports to the ExpandableListView that this listener did not
                // consume the click.
                return false;
            }
        });

        return rootView;
    }

    /**
     * Expands groups 0 through getGroupCount() - 1 in turn; it reads listAdapter, so it works only
     * after onCreateView has set that field.
     */
    private void expandAll() {
        int count = listAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            simpleExpandableListView.expandGroup(i);
        }
    }

    /**
     * Collapses each group index in the same way as expandAll, with the same need for listAdapter
     * to be set.
     */
    private void collapseAll() {
        int count = listAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            simpleExpandableListView.collapseGroup(i);
        }
    }

    /**
     * Call order sets display order: groups appear in the order their header text first shows up,
     * and children appear in call order. With six distinct header texts this gives groups of 19,
     * 30, 4, 7, 7 and 9 tips. Each run appends to the fields without clearing them, so running it
     * again on the same fragment adds the same children a second time.
     */
    private void loadData() {

        // Arguments are the header text, the tip name and the alamat text; the alamat text is
        // stored on the ChildInfo and later sent as the alamat extra.
        addTips(getString(R.string.parent1), getString(R.string.child11),getString(R.string.third11));
        addTips(getString(R.string.parent1), getString(R.string.child12),getString(R.string.third12));
        addTips(getString(R.string.parent1), getString(R.string.child13),getString(R.string.third13));
        addTips(getString(R.string.parent1), getString(R.string.child14),getString(R.string.third14));
        addTips(getString(R.string.parent1), getString(R.string.child15),getString(R.string.third15));
        addTips(getString(R.string.parent1), getString(R.string.child16),getString(R.string.third16));
        addTips(getString(R.string.parent1), getString(R.string.child17),getString(R.string.third17));
        addTips(getString(R.string.parent1), getString(R.string.child18),getString(R.string.third18));
        addTips(getString(R.string.parent1), getString(R.string.child19),getString(R.string.third19));
        addTips(getString(R.string.parent1), getString(R.string.child110),getString(R.string.third110));
        addTips(getString(R.string.parent1), getString(R.string.child111),getString(R.string.third111));
        addTips(getString(R.string.parent1), getString(R.string.child112),getString(R.string.third112));
        addTips(getString(R.string.parent1), getString(R.string.child113),getString(R.string.third113));
        addTips(getString(R.string.parent1), getString(R.string.child114),getString(R.string.third114));
        addTips(getString(R.string.parent1), getString(R.string.child115),getString(R.string.third115));
        addTips(getString(R.string.parent1), getString(R.string.child116),getString(R.string.third116));
        addTips(getString(R.string.parent1), getString(R.string.child117),getString(R.string.third117));
        addTips(getString(R.string.parent1), getString(R.string.child118),getString(R.string.third118));
        addTips(getString(R.string.parent1), getString(R.string.child119),getString(R.string.third119));

        // The first parent2 call opens group 1, unless parent2's text equals parent1's, in which
        // case these tips join group 0.
        addTips(getString(R.string.parent2), getString(R.string.child21),getString(R.string.third21));
        addTips(getString(R.string.parent2), getString(R.string.child22),getString(R.string.third22));
        addTips(getString(R.string.parent2), getString(R.string.child23),getString(R.string.third23));
        addTips(getString(R.string.parent2), getString(R.string.child24),getString(R.string.third24));
        addTips(getString(R.string.parent2), getString(R.string.child25),getString(R.string.third25));
        addTips(getString(R.string.parent2), getString(R.string.child26),getString(R.string.third26));
        addTips(getString(R.string.parent2), getString(R.string.child27),getString(R.string.third27));
        addTips(getString(R.string.parent2), getString(R.string.child28),getString(R.string.third28));
        addTips(getString(R.string.parent2), getString(R.string.child29),getString(R.string.third29));
        addTips(getString(R.string.parent2), getString(R.string.child210),getString(R.string.third210));
        addTips(getString(R.string.parent2), getString(R.string.child211),getString(R.string.third211));
        addTips(getString(R.string.parent2), getString(R.string.child212),getString(R.string.third212));
        addTips(getString(R.string.parent2), getString(R.string.child213),getString(R.string.third213));
        addTips(getString(R.string.parent2), getString(R.string.child214),getString(R.string.third214));
        addTips(getString(R.string.parent2), getString(R.string.child215),getString(R.string.third215));
        addTips(getString(R.string.parent2), getString(R.string.child216),getString(R.string.third216));
        addTips(getString(R.string.parent2), getString(R.string.child217),getString(R.string.third217));
        addTips(getString(R.string.parent2), getString(R.string.child218),getString(R.string.third218));
        addTips(getString(R.string.parent2), getString(R.string.child219),getString(R.string.third219));
        addTips(getString(R.string.parent2), getString(R.string.child220),getString(R.string.third220));
        addTips(getString(R.string.parent2), getString(R.string.child221),getString(R.string.third221));
        addTips(getString(R.string.parent2), getString(R.string.child222),getString(R.string.third222));
        addTips(getString(R.string.parent2), getString(R.string.child223),getString(R.string.third223));
        addTips(getString(R.string.parent2), getString(R.string.child224),getString(R.string.third224));
        addTips(getString(R.string.parent2), getString(R.string.child225),getString(R.string.third225));
        addTips(getString(R.string.parent2), getString(R.string.child226),getString(R.string.third226));
        addTips(getString(R.string.parent2), getString(R.string.child227),getString(R.string.third227));
        addTips(getString(R.string.parent2), getString(R.string.child228),getString(R.string.third228));
        addTips(getString(R.string.parent2), getString(R.string.child229),getString(R.string.third229));
        addTips(getString(R.string.parent2), getString(R.string.child230),getString(R.string.third230));

        addTips(getString(R.string.parent3), getString(R.string.child31),getString(R.string.third31));
        addTips(getString(R.string.parent3), getString(R.string.child32),getString(R.string.third32));
        addTips(getString(R.string.parent3), getString(R.string.child33),getString(R.string.third33));
        addTips(getString(R.string.parent3), getString(R.string.child34),getString(R.string.third34));

        addTips(getString(R.string.parent4), getString(R.string.child41),getString(R.string.third41));
        addTips(getString(R.string.parent4), getString(R.string.child42),getString(R.string.third42));
        addTips(getString(R.string.parent4), getString(R.string.child43),getString(R.string.third43));
        addTips(getString(R.string.parent4), getString(R.string.child44),getString(R.string.third44));
        addTips(getString(R.string.parent4), getString(R.string.child45),getString(R.string.third45));
        addTips(getString(R.string.parent4), getString(R.string.child46),getString(R.string.third46));
        addTips(getString(R.string.parent4), getString(R.string.child47),getString(R.string.third47));

        addTips(getString(R.string.parent5), getString(R.string.child51),getString(R.string.third51));
        addTips(getString(R.string.parent5), getString(R.string.child52),getString(R.string.third52));
        addTips(getString(R.string.parent5), getString(R.string.child53),getString(R.string.third53));
        addTips(getString(R.string.parent5), getString(R.string.child54),getString(R.string.third54));
        addTips(getString(R.string.parent5), getString(R.string.child55),getString(R.string.third55));
        addTips(getString(R.string.parent5), getString(R.string.child56),getString(R.string.third56));
        addTips(getString(R.string.parent5), getString(R.string.child57),getString(R.string.third57));

        addTips(getString(R.string.parent6), getString(R.string.child61),getString(R.string.third61));
        addTips(getString(R.string.parent6), getString(R.string.child62),getString(R.string.third62));
        addTips(getString(R.string.parent6), getString(R.string.child63),getString(R.string.third63));
        addTips(getString(R.string.parent6), getString(R.string.child64),getString(R.string.third64));
        addTips(getString(R.string.parent6), getString(R.string.child65),getString(R.string.third65));
        addTips(getString(R.string.parent6), getString(R.string.child66),getString(R.string.third66));
        addTips(getString(R.string.parent6), getString(R.string.child67),getString(R.string.third67));
        addTips(getString(R.string.parent6), getString(R.string.child68),getString(R.string.third68));
        addTips(getString(R.string.parent6), getString(R.string.child69),getString(R.string.third69));
    }

    /**
     * Finds or creates the group for department, appends one child, and returns the group's index
     * in deptList. For example, the first parent1 call creates the group and returns 0, later
     * parent1 calls reuse it and return 0, and the first parent2 call returns 1.
     */
    private int addTips(String department, String product, String alamat) {
        /**Header**/
        ParentInfo headerInfo = subjects.get(department);
        // A new header is added to subjects and deptList together, so the map and the list always
        // describe the same set of groups.
        if (headerInfo == null) {
            headerInfo = new ParentInfo();
            headerInfo.setName(department);
            // String.valueOf on non-null text gives the same text, so this key matches the get
            // lookup above.
            subjects.put(String.valueOf(department), headerInfo);
            deptList.add(headerInfo);
        }

        /**Detail**/
        ArrayList<ChildInfo> productList = headerInfo.getList();
        ChildInfo detailInfo = new ChildInfo();
        detailInfo.setName(product);
        detailInfo.setAlamat(alamat);
        productList.add(detailInfo);
        // Stores the list back on the header after the add, so the header holds the grown list.
        headerInfo.setList(productList);

        // A linear scan of deptList; the header is always found, because it was added to deptList
        // either in this call or an earlier one.
        return deptList.indexOf(headerInfo);
    }

}
