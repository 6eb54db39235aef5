/*
 * Build page whose install button starts the downloader with its own zip.
 */
package com.alvovel.cksw;

public class lateralus extends buildpage {

    public lateralus() {
        super("https://builds.example/Updates/builds/LATERALUS.zip");
    }
}
