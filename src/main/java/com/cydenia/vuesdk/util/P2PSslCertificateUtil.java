/*
 * Copies every asset whose name contains "pem" from the asset root into an SSL folder under the
 * app's files directory, and reports whether enough such files are there. The copy happens in the
 * constructor, so initialize runs it only when the shared instance is first made. sharedInstance
 * throws until initialize has been called. getPathToSslCertFolder and isSslCertsInDataFolder
 * rebuild the same files-dir + "/SSL" path the copy writes to.
 */
package com.cydenia.vuesdk.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Simple utility that copies the SSL certs from the assets folder to the data folder.
 */
public class P2PSslCertificateUtil {

    public final static String TAG = P2PSslCertificateUtil.class.getSimpleName();

    public Context mContext;

    public static P2PSslCertificateUtil sP2PSslCertificateUtil = null;

    /**
     * Copies synchronously on the calling thread, so construction blocks on asset and file I/O.
     */
    public P2PSslCertificateUtil(Context context) {
        this.mContext = context;

        Log.i(TAG, "Copy SSL assets into data folder");
        copySslAssetsToDataFolder();
    }

    /**
     * Creates the shared instance if it does not exist yet.
     */
    public static void initialize(Context context) {
        // Later calls are ignored, and the first context is kept.
        if (sP2PSslCertificateUtil == null) {
            sP2PSslCertificateUtil = new P2PSslCertificateUtil(context);
        }
    }

    public static P2PSslCertificateUtil sharedInstance() {
        if (sP2PSslCertificateUtil == null) {
            throw new RuntimeException("P2PSslCertificateUtil must be initialized before it can be accessed");
        } else {
            return sP2PSslCertificateUtil;
        }
    }

    /**
     * Copies in 1024-byte chunks, writing only the count read each time. For example, a 2500-byte
     * file is written as 1024, 1024 and 452 bytes. Neither stream is closed here.
     */
    private void copyInputStreamToOutputStream(InputStream is, OutputStream os) throws IOException {
        int read;
        byte[] bytes = new byte[1024];

        while ((read = is.read(bytes)) != -1) {
            os.write(bytes, 0, read);
        }
    }

    /**
     * Copies SSL assets into the data folder
     */
    private void copySslAssetsToDataFolder() {
        AssetManager assets = mContext.getAssets();
        String[] files = null;

        try {
            // Lists only the top level of the assets, so files in asset subfolders are not copied.
            // If listing fails, nothing is copied.
            files = assets.list("");
        } catch (IOException e) {
            Log.e(TAG, "Failed to get asset file list.", e);
        }

        if (files == null) {
            return;
        }

        File internalDataFolder = mContext.getFilesDir();
        if (internalDataFolder == null) {
            return;
        }

        File sslDirectory = new File(internalDataFolder.getAbsolutePath() + "/SSL");

        // If the folder cannot be made, opening each file below throws and is logged for that
        // file.
        if (!(sslDirectory.exists() && sslDirectory.isDirectory())) {
            sslDirectory.mkdir();
        }

        for (String fileName : files) {
            // Matches "pem" anywhere in the name. Existing files are overwritten, and one failing
            // file does not stop the rest.
            if (fileName.contains("pem")) {
                File file = new File(sslDirectory, fileName);
                try (InputStream stream = assets.open(fileName);
                     OutputStream outputStream = new FileOutputStream(file)) {

                    copyInputStreamToOutputStream(stream, outputStream);

                    Log.i(TAG, "Copied " + fileName + " to folder " + sslDirectory.getAbsolutePath());

                    outputStream.flush();
                } catch (IOException e) {
                    Log.e(TAG, "Failed to copy asset file: " + fileName, e);
                }
            }
        }

    }

    public String getPathToSslCertFolder() {
        return mContext.getFilesDir().getAbsolutePath() + "/SSL";
    }

    /**
     * Iterates over the SSL folder in the data folder and counts the cert files in it.
     *
     * @return True if the folder holds at least four cert files, False otherwise
     */
    public boolean isSslCertsInDataFolder() {
        // Counts the files whose full path contains "pem"; three matches gives false and four
        // gives true. A missing files directory or SSL folder also gives false.
        boolean returnValue = false;
        File internalDataFolder = mContext.getFilesDir();
        if (internalDataFolder == null) {
            return returnValue;
        }

        File sslDirectory = new File(internalDataFolder.getAbsolutePath() + "/SSL");
        if (sslDirectory.exists() && sslDirectory.isDirectory()) {
            if (sslDirectory.listFiles() != null) {
                int valuesFound = 0;
                for (File file : sslDirectory.listFiles()) {
                    if (file.getAbsolutePath().contains("pem")) {
                        valuesFound++;
                    }
                }
                if (valuesFound >= 4) {
                    returnValue = true;
                }
            }
        }

        return returnValue;
    }
}
