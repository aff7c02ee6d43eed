/*
 * Feeds an expandable list from a list of groups, each group carrying its own list of tips. Counts
 * and items are read from deptList and from each group's list on every call. Each row is a single
 * TextView from a stock platform layout, and one helper inflates it or reuses it and then sets its
 * text.
 */
package com.talreza.shafal_quran.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.talreza.shafal_quran.model.ChildInfo;
import com.talreza.shafal_quran.model.ParentInfo;

import java.util.ArrayList;

/**
 * Shows each group by its name and, under it, each tip by its name.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Held as given rather than copied, and read on every call, so it must not be null.
     */
    private ArrayList<ParentInfo> deptList;

    public ExpandableListAdapter(Context context, ArrayList<ParentInfo> deptList) {
        this.context = context;
        this.deptList = deptList;
    }

    @Override
    public int getGroupCount() {
        return deptList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws if groupPosition is outside deptList; a group whose list is empty reports zero
        // children.
        return deptList.get(groupPosition).getList().size();
    }

    @Override
    public ParentInfo getGroup(int groupPosition) {
        return deptList.get(groupPosition);
    }

    @Override
    public ChildInfo getChild(int groupPosition, int childPosition) {
        return deptList.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in each group, so they are unique only within their group, while
        // group ids are positions across the whole list.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        return textView(view, parent, android.R.layout.simple_expandable_list_item_1,
                getGroup(groupPosition).getName());
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view,
                             ViewGroup parent) {
        return textView(view, parent, android.R.layout.simple_list_item_1,
                getChild(groupPosition, childPosition).getName());
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list report clicks on children, which the tips screen relies on
        // to open a tip.
        return true;
    }

    /**
     * A view offered for reuse is refilled rather than inflated again. Both stock layouts hold
     * android.R.id.text1, so the same lookup works for group rows and child rows.
     */
    private View textView(View view, ViewGroup parent, int layout, String text) {
        if (view == null) {
            // attachToRoot is false because the list attaches the row itself, while passing parent
            // still applies the layout's parameters.
            view = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(text);
        return view;
    }
}
