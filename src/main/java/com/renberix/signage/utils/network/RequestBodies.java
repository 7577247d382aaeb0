/*
 * Static helpers that build OkHttp request bodies and multipart parts from text, files and path
 * strings for upload calls.
 */
package com.renberix.signage.utils.network;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RequestBodies {
    //创建对应数据的RequestBody
    public static RequestBody createTextBody(String descriptionString) {
        // Because this media type has no charset, OkHttp encodes the text as UTF-8 and sends it as
        // "text/plain; charset=utf-8".
        return RequestBody.create(MediaType.parse("text/plain"), descriptionString);
    }

    //创建多个图片RequestBody
    public static List<MultipartBody.Part> createImageParts(List<File> files, String part) {
        // A null list throws NullPointerException here. Every part shares the same form field
        // name, and the parts keep the order of the input files.
        List<MultipartBody.Part> imageRequestBodyList = new ArrayList<>(files.size());
        for (File file : files) {
            imageRequestBodyList.add(createImagePart(file, part));
        }
        return imageRequestBodyList;
    }

    //创建单个图片RequestBody
    public static MultipartBody.Part createImagePart(File file, String part) {
        // Every file is labelled image/png whatever its real format. The file's bytes are read
        // only when the request is written, so the file must still exist then.
        RequestBody bodyImage = RequestBody.create(MediaType.parse("image/png"), file);
        // With part "file" and the path /sdcard/a.jpg, the part is sent as name="file";
        // filename="a.jpg".
        return MultipartBody.Part.createFormData(part, file.getName(), bodyImage);
    }

    //图片字符串路径转换成file文件的集合
    public static List<File> toFileList(List<String> list) {
        List<File> fileList = new ArrayList<>();
        fileList.clear();
        // Each path is only wrapped in a File. Existence is not checked, and order is preserved.
        for (String path : list) {
            fileList.add(new File(path));
        }
        return fileList;
    }
}
