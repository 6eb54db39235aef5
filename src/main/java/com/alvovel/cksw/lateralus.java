package com.alvovel.cksw;

public class lateralus extends buildpage {

    public lateralus() {
        super("http://builds.example/Updates/builds/LATERALUS.zip");
    }
}
