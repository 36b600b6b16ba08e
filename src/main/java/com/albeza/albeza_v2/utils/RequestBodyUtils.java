package com.albeza.albeza_v2.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RequestBodyUtils {

    public static RequestBody createTextBody(String text) {
        return RequestBody.create(MediaType.parse("text/plain"), text);
    }

    public static RequestBody createImageBody(File file) {
        return RequestBody.create(MediaType.parse("image/*"), file);
    }

    public static RequestBody createFileBody(File file) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), file);
    }

    /**
     * Collects part bodies keyed by name: a text part under "name" and an image part for each
     * existing path under "filename=" plus the file name. Missing files are skipped, and with the
     * list as created the loop adds nothing.
     */
    private void buildMultipartParts() {
        Map<String, RequestBody> bodies = new HashMap<>();
        bodies.put("name", createTextBody("mAccount"));
        List<String> noList = new ArrayList<>();
        for (String no : noList) {
            File file = new File(no);
            if (file.exists()) {
                RequestBody body = createImageBody(file);
                bodies.put("filename=" + file.getName(), body);
            }
        }
    }
}
