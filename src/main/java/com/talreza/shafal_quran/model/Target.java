/*
 * Mutable holder for one target's numeric id, juz number, day, name, surah and an int yes value,
 * exposed through plain getters and setters that do no checking.
 */
package com.talreza.shafal_quran.model;

public class Target {
    /**
     * Fields are package-private, so classes in this package can read or write them directly
     * without the accessors.
     */
    long id_target;
    int juz;
    String day, name, surah;
    /**
     * Stays 0 until setYes is called, and the setter accepts any int.
     */
    int yes;

    public long getId_target() {
        return id_target;
    }

    public void setId_target(long id_target) {
        this.id_target = id_target;
    }

    public int getJuz() {
        return juz;
    }

    public void setJuz(int juz) {
        this.juz = juz;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurah() {
        return surah;
    }

    public void setSurah(String surah) {
        this.surah = surah;
    }

    public int getYes() {
        return yes;
    }

    public void setYes(int yes) {
        this.yes = yes;
    }
}
