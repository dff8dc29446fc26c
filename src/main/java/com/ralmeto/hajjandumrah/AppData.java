/*
 * Holds process-wide static fields that one screen sets and a screen it opens then reads, such as
 * the dua title, drawable name, texts and checklist ticks. The values last only while the process
 * lives.
 */
package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;

public class AppData {
    public static ArrayList<Activity> activities = new ArrayList<Activity>();
    public static boolean isDuaSelected ;
    /**
     * One slot per checklist item. The checklist screens build 23 items, so this array and the
     * Umrah one match that count.
     */
    public static boolean[] arrCheckedItemsHajj = new boolean[23];
    public static boolean[] arrCheckedItemsUmrah = new boolean[23];
    public static boolean isHajjSelected;
    public static List<Reminder> reminderList ;
    public static int selectedReminder = -1;
    public static int reminderType;
    public static String titleDua;
    public static String arabic;
    public static String selectedEnglish;
    public static String selectedArabic;
    public static boolean isDuaSaee;
    public static Spanned selectedSaeeDua;
    public static String titleZiarat;
    public static ArrayList<Boolean> arrList=new ArrayList<Boolean>();




}
