package com.syrato.loancalculator.emicalculator.Modal;

import java.util.ArrayList;

/**
 * One drawer group: its title and its entries.
 */
public class MenuModal {
    private String title;
    private ArrayList<MenuChildModal> childList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<MenuChildModal> getChildList() {
        return childList;
    }

    public void setChildList(ArrayList<MenuChildModal> childList) {
        this.childList = childList;
    }
}
