/*
 * Writes an OkHttp response body to disk in one of three ways: as a new file in a directory
 * created on demand, as a whole file at a given path, or from an offset into an existing file. It
 * also launches the package installer for a downloaded APK. Each writer reads the body's byte
 * stream until read returns -1 and closes both streams in finally, ignoring close errors. Each
 * returns the File, or null when writing fails.
 */
package com.renberix.signage.net.base.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.orhanobut.logger.Logger;

import com.renberix.signage.base.presenter.BaseView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.ResponseBody;

public class FileUtils {


    /**
     * 保存文件到指定路径
     */
    public static File saveResponseBody(ResponseBody body, String filePath,String fileName,BaseView view) {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        // 储存下载文件的目录
        File savePath = new File(filePath);
        // mkdirs also creates missing parents, and its result is unchecked. A directory that
        // cannot be made surfaces as an exception from FileOutputStream and a null return.
        if (!savePath.exists()) {
            savePath.mkdirs();
        }
        File file = new File(savePath, fileName);
        try {
            is = body.byteStream();
            // 总的字节量
            int total = (int) body.contentLength();
            // 如果计算的total 不准确，请自己定义
            if (total < 10000) {
                // contentLength returns -1 for an unknown length, which also lands here. total is
                // only logged, so this replacement does not change what is saved.
                total = 18500000;
            }
            // Opening without append replaces any existing file of the same name.
            fos = new FileOutputStream(file);
            // 当前累加的字节量
            int sum = 0;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                Logger.i(total + "");
                Logger.i(sum + "");
            }
            fos.flush();
        } catch (Exception ex) {
            // Any failure returns null, and a partly written file stays on disk.
            return null;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
            }
        }
        return file;
    }


    /***
     * 保存返回的文件流到一个指定的文件
     *
     * @param filePath    指定要保存的文件的路径
     * @param body 返回的文件流
     * @return 文件对象, 路径为null或保存失败时返回null
     */
    public static File saveStreamToFile(String filePath, ResponseBody body) {
        // A null path returns null before the body is read.
        if (null == filePath) {
            return null;
        }
        int byteRead = 0;
        InputStream inputStream = null;
        FileOutputStream fs = null;
        File downFile = null;
        try {
            downFile = new File(filePath);
            if (!downFile.exists()) {
                // createNewFile needs the parent directory to exist; otherwise its IOException is
                // caught below and null is returned.
                downFile.createNewFile();
            }
            body.contentLength();
            // 1024 << 2 is 4096, a 4 KB read buffer.
            byte[] buffer = new byte[1024 << 2];
            inputStream = body.byteStream();
            fs = new FileOutputStream(downFile);
            while ((byteRead = inputStream.read(buffer)) != -1) {
                fs.write(buffer, 0, byteRead);
            }
            fs.flush();

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (fs != null) {
                try {
                    fs.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return downFile;
    }


    /**
     * 从offset位置写入body里面的字节
     *
     * @param offset 开始写入字节的位置
     * @param body   /返回的文件流
     * @return 文件对象, 写入失败时返回null
     */
    public static File writeStreamAtOffset(String filepath, long offset, ResponseBody body) {//返回文件对象
        int byteRead = 0;
        InputStream inputStream = null;
        RandomAccessFile ras = null;
        File downFile = null;
        try {
            downFile = new File(filepath);
            // Mode "rw" creates a missing file and, unlike FileOutputStream, keeps the bytes
            // already there.
            ras = new RandomAccessFile(filepath, "rw");
            inputStream = body.byteStream();
            byte[] buffer = new byte[1024 << 2];
            // For example, with a 1000-byte file and offset 600, a 400-byte body overwrites bytes
            // 600 to 999 and a longer body extends the file. The file is never truncated.
            ras.seek(offset);

            while ((byteRead = inputStream.read(buffer)) != -1) {
                ras.write(buffer, 0, byteRead);
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }

            if (ras != null) {
                try {
                    ras.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return downFile;
    }

    /**
     * 安装下载好的安装包
     */
    public static void installApk(Context context, String filePath, String authority) {
        if (null == filePath) {
            return;
        }
        File apkFile = new File(filePath);
        if (!apkFile.exists()) {
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//对Android N进行处理
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //参数2 清单文件中provider节点里面的authorities ; 参数3  共享的文件
            Uri apkUri = FileProvider.getUriForFile(context, authority, apkFile);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        context.startActivity(install);
    }



}
