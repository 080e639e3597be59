package me.minono.inspace.core.prefs;

import java.util.HashMap;

public class PrefsMaps {
    // Gson uses these field names as the keys of the saved file.
    public HashMap<String, Boolean> a = new HashMap<>();
    public HashMap<String, Integer> b = new HashMap<>();
    public HashMap<String, Float> c = new HashMap<>();
    public HashMap<String, Double> d = new HashMap<>();
    public HashMap<String, Long> e = new HashMap<>();
    public HashMap<String, String> f = new HashMap<>();
}
