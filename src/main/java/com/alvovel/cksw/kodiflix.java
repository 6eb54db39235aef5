/*
 * Build page whose install button starts the downloader with this zip.
 */
package com.alvovel.cksw;

public class kodiflix extends buildpage {

    public kodiflix() {
        super("https://builds.example/Updates/builds/KODIFLIX.zip");
    }
}
