package com.talreza.shafal_quran.model;

import java.util.ArrayList;

/**
 * One group of tips: its name and its tips, a list that starts empty.
 */
public class ParentInfo {
    String name;
    ArrayList<ChildInfo> list = new ArrayList<ChildInfo>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<ChildInfo> getList() {
        return list;
    }

    /**
     * Replaces the list outright; a null here makes the adapter's child count throw.
     */
    public void setList(ArrayList<ChildInfo> list) {
        this.list = list;
    }
}
