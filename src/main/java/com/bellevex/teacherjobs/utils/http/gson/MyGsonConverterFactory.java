package com.bellevex.teacherjobs.utils.http.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/** Parses the backend's JSON envelopes with a lenient Gson; a non-zero code is left to the screens. */
public class MyGsonConverterFactory {
    public static Converter.Factory create() {
        Gson gson = new GsonBuilder().setLenient().create();
        return GsonConverterFactory.create(gson);
    }
}
