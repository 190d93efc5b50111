/*
 * Holds a title and content string pair, read through two getters; nothing in this class assigns
 * them.
 */
package com.brivofen.youbox.data.bean;

import java.io.Serializable;

public class DetailsBean implements Serializable {

    private String content;
    private String title;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
