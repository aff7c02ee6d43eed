package com.talreza.shafal_quran.model;

/**
 * One tip: its name, and alamat, the tip's text.
 */
public class ChildInfo {
    /**
     * Both fields stay null until set.
     */
    String name, alamat;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlamat() {
        return alamat;
    }

    public void setAlamat(String alamat) {
        this.alamat = alamat;
    }
}
