package com.quick.voice.search;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences
{
    SharedPreferences checkboxPrefs;
    SharedPreferences.Editor checkboxEditor;
    SharedPreferences.Editor languageEditor;
    SharedPreferences languagePrefs;
    
    public Preferences(final Context context) {
        // Mode 0 keeps the file private to this app. One editor per file is kept and reused by
        // every setter.
        this.checkboxPrefs = context.getSharedPreferences("checkbox_pref", 0);
        this.checkboxEditor = this.checkboxPrefs.edit();
        this.languagePrefs = context.getSharedPreferences("languagepreff", 0);
        this.languageEditor = this.languagePrefs.edit();
    }
    
    public String getLang() {
        return this.languagePrefs.getString("lang", "en-US");
    }
    
    public String getLangName() {
        return this.languagePrefs.getString("langname", "English");
    }
    
    public void setLangName(final String s) {
        this.languageEditor.putString("langname", s);
        this.languageEditor.commit();
    }
    
    /**
     * Stores the value under both keys. For example, after setLanguage("fr-FR"), getLangName
     * returns "fr-FR" until setLangName overwrites it.
     */
    public void setLanguage(final String s) {
        this.languageEditor.putString("lang", s);
        this.languageEditor.putString("langname", s);
        this.languageEditor.commit();
    }
}
