package com.talreza.shafal_quran.model;

/**
 * One row of the juz table: its id, its name and its picture as stored bytes.
 */
public class Juz {
    long id;
    String name;
    /**
     * Raw bytes as stored in the table; the getter returns this array itself.
     */
    byte[] image;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }
}
