package com.ixlevex.runer.utils.dao;

import com.google.gson.Gson;
import com.ixlevex.runer.utils.dao.entity.PathPoint;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a list of path points as JSON objects separated by "~".
 */
public class PathPointConverter implements PropertyConverter<List<PathPoint>,String> {

    @Override
    public List<PathPoint> convertToEntityProperty(String databaseValue) {
        if(databaseValue == null){
            return null;
        }
        // Writing appends "~" after every point, so "{a}~{b}~" splits into two JSON strings. Split
        // drops the trailing empty piece; an empty list is stored as "", which holds no piece.
        String pathPoints[] =  databaseValue.isEmpty() ? new String[0] : databaseValue.split("~");
        List<PathPoint> pathPointList = new ArrayList<>();
        for(String pathPointStr:pathPoints){
            pathPointList.add(new Gson().fromJson(pathPointStr,PathPoint.class));
        }
        return pathPointList;
    }

    @Override
    public String convertToDatabaseValue(List<PathPoint> entityProperty) {
        // Null stays null, so the column is stored as NULL and reads back as null.
        if(entityProperty == null){
            return null;
        }else{
            StringBuilder stringBuilder = new StringBuilder();
            for(PathPoint item:entityProperty){
                stringBuilder.append(new Gson().toJson(item,PathPoint.class));
                stringBuilder.append("~");
            }
            return stringBuilder.toString();
        }
    }
}
