package com.alvovel.cksw;

public class beast extends buildpage {

    public beast() {
        super("http://builds.example/Updates/builds/BEAST.zip");
    }
}
