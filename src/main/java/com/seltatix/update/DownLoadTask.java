/*
 * Runs as an AsyncTask. doInBackground copies the URL's bytes into a file on a worker thread and
 * returns the file, or null after any exception. onPostExecute then runs on the main thread and
 * either shows a failure toast or starts an ACTION_VIEW for the file as an Android package.
 */
package com.seltatix.update;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads the new app file from the update's address into the app's own cache folder, where no
 * other app can change it, then hands it to the package installer through the app's FileProvider.
 */
public class DownLoadTask extends AsyncTask<Void, Void, File> {

    private final Context context;
    private final String url;

    public DownLoadTask(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    protected File doInBackground(Void... voids) {
        // The file name is the text after the last '/', so ".../a/app.apk" gives "app.apk". A url
        // ending in '/' names the cache folder itself, which cannot be opened for writing, so the
        // task returns null.
        File file = new File(context.getCacheDir(), url.substring(url.lastIndexOf('/') + 1));
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (file == null) {
            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority must match the manifest's FileProvider, and that provider must cover the
        // cache folder, or getUriForFile throws.
        intent.setDataAndType(FileProvider.getUriForFile(context, "com.seltatix.provider", file), "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI, and NEW_TASK allows the start
        // from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
