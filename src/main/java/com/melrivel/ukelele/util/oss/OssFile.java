/*
 * A stored OSS object described by its key and display name. LitePalSupport gives it local save
 * and query, and Serializable lets it be put in an Intent.
 */
package com.melrivel.ukelele.util.oss;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * A file stored in OSS: its object key (fileId) and its display name. Saved locally when collected.
 */
public class OssFile extends LitePalSupport implements Serializable {
    /**
     * The object key that OssManager.getUrl turns into a URL.
     */
    private String fileId;
    private String fileName;

    /**
     * LitePal needs this no-argument constructor to rebuild rows read from the database.
     */
    public OssFile() {
    }

    public OssFile(String fileId, String fileName) {
        this.fileId = fileId;
        this.fileName = fileName;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }
}
