package com.alvovel.cksw;

public class kodiflix extends buildpage {

    public kodiflix() {
        super("http://builds.example/Updates/builds/KODIFLIX.zip");
    }
}
