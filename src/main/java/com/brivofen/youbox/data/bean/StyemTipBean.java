package com.brivofen.youbox.data.bean;

import java.io.Serializable;

/**
 * One system message of the message centre page; read is a local flag only, not sent by the
 * server.
 */
public class StyemTipBean implements Serializable {

    private String id;
    private String title;
    private String content;
    private String createTime;
    /**
     * Starts false; only setRead changes it.
     */
    private boolean read;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * The only setter. The other fields come from the parsed response.
     */
    public void setRead(boolean read) {
        this.read = read;
    }

    @Override
    public String toString() {
        return "StyemTipBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", createTime='" + createTime + '\'' +
                ", read=" + read +
                '}';
    }
}
