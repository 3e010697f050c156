/*
 * Converts between comma-separated path strings and PictureInfo lists. It also separates paths by
 * prefix: those starting with "http" are joined back into a string, and the others are turned into
 * File objects.
 */
package com.soldenex.buchouthings.utils;

import com.soldenex.buchouthings.model.PictureInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoUtil {
    public static List<PictureInfo> str2Photo(String string){
        List<PictureInfo> photos = new ArrayList<>();
        // Null, "" or "null" input gives an empty list, and String.split keeps inner empty pieces
        // but drops trailing ones, so "a,,b" gives three entries and "a,b," gives two.
        if(NullUtil.isNotNull(string)){
            String[] list = string.split(",");
            for(String path:list){
                PictureInfo photo = new PictureInfo();
                photo.setPath(path);
                photos.add(photo);
            }
        }
        return photos;
    }
    public static String photo2Str(List<PictureInfo> list){
        String text = "";
        // A comma follows every item except the last, so paths a and b give "a,b", and an empty
        // list gives "".
        for(int index = 0;index<list.size();index++){
            String item = list.get(index).getPath();
            if(index<list.size()-1){
                text = text+item+",";
            }else{
                text = text+item;
            }
        }
        return text;
    }
    /**
     * Keeps only remote addresses (paths starting with "http"), then appends Else; with none kept,
     * only Else (or "") is returned.
     */
    public static String photo2Str(List<PictureInfo> list,String Else){
        List<PictureInfo> photos = new ArrayList<>();
        for(PictureInfo p:list){
            if(p.getPath().startsWith("http"))
                photos.add(p);
        }
        if(NullUtil.isNull(photos)){
            return NullUtil.nullToStr(Else);
        }else{
            if(NullUtil.isNull(Else))
                return photo2Str(photos);
            else
                return photo2Str(photos)+","+Else;
        }
    }
    public static List<File> localMeadia2Files(List<PictureInfo> list){
        List<File> files = new ArrayList<>();
        for(PictureInfo p:list){
            // Paths that are empty or remote are skipped, and each remaining path is wrapped in a
            // File without checking that it exists.
            if( !NullUtil.isNull(p.getPath())   && !"null".equals(p.getPath())  && !p.getPath().startsWith("http"))
                files.add(new File(p.getPath()));
        }
        return files;
    }
}
