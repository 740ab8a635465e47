/*
 * Stores the chosen speech language and its display name in a private SharedPreferences file, with
 * checkbox settings kept in a second file. The constructor opens both files and their editors
 * once, the getters fall back to defaults when a key is absent, and each setter writes through the
 * stored editor and commits at once.
 */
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
        // MODE_PRIVATE keeps the file to this app. One editor per file is kept and reused by
        // every setter.
        this.checkboxPrefs = context.getSharedPreferences("checkbox_pref", Context.MODE_PRIVATE);
        this.checkboxEditor = this.checkboxPrefs.edit();
        this.languagePrefs = context.getSharedPreferences("languagepreff", Context.MODE_PRIVATE);
        this.languageEditor = this.languagePrefs.edit();
    }
    
    public String getLang() {
        // Returns "en-US" until a language code has been saved under "lang".
        return this.languagePrefs.getString("lang", "en-US");
    }
    
    public String getLangName() {
        return this.languagePrefs.getString("langname", "English");
    }
    
    public void setLangName(final String langName) {
        this.languageEditor.putString("langname", langName);
        // commit() writes synchronously, so a following getter on any Preferences instance sees
        // the new value.
        this.languageEditor.commit();
    }
    
    public void setLanguage(final String lang) {
        this.languageEditor.putString("lang", lang);
        this.languageEditor.putString("langname", lang);
        this.languageEditor.commit();
    }
}
