/*
 * Converts the list to a JSON string with Gson for storage and parses the string back into a list
 * on load.
 */
package com.elvanor.afit.db;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * Stores ZhSleepDateTable's sleepData list as one JSON TEXT column.
 */
public class SleepDataConverter implements PropertyConverter<List<Object>, String> {
    private final Gson gson = new Gson();

    @Override
    public List<Object> convertToEntityProperty(String databaseValue) {
        // TypeToken keeps the List<Object> type at runtime. With no element type given, Gson reads
        // JSON numbers back as Double and JSON objects as maps.
        return gson.fromJson(databaseValue, new TypeToken<List<Object>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<Object> entityProperty) {
        return gson.toJson(entityProperty);
    }
}
