/*
 * Holds an id, a picture string and a title. Only pic has a getter, while toString prints all
 * three, with id unquoted as an int.
 */
package com.brivofen.youbox.data.bean;

import java.io.Serializable;

public class InviteBean implements Serializable {

    private int id;
    private String pic;
    private String title;

    public String getPic() {
        return pic;
    }

    @Override
    public String toString() {
        return "InviteBean{" +
                "id=" + id +
                ", pic='" + pic + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
