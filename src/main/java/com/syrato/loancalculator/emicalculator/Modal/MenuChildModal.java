package com.syrato.loancalculator.emicalculator.Modal;

/**
 * One drawer entry: its title and its icon's drawable id.
 */
public class MenuChildModal {
    private String child_title;
    private int image;

    public String getChild_title() {
        return child_title;
    }

    public void setChild_title(String child_title) {
        this.child_title = child_title;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
