/*
 * Build page whose install button starts the downloader with this zip.
 */
package com.alvovel.cksw;

public class beast extends buildpage {

    public beast() {
        super("https://builds.example/Updates/builds/BEAST.zip");
    }
}
