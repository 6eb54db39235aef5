/*
 * Build page whose install button starts the downloader with its own zip.
 */
package com.alvovel.cksw;

public class beastencore extends buildpage {

    public beastencore() {
        super("https://builds.example/Updates/builds/BEAST_ENCORE.zip");
    }
}
