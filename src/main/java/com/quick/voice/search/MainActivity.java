/*
 * Shows a grid of search targets and a language button, turns a tap into a speech-recognition
 * request, and sends the first recognized phrase to the tapped target. onCreate builds the grid
 * from the parallel SearchItems.names and icons arrays and starts recognition with the grid
 * position as request code. onActivityResult maps that code back to a name, and targetIntent turns
 * name and words into a web, map, store, messaging or contact intent. The language comes from
 * Preferences, which chooseLanguage updates from a CSV raw resource, so later requests use the new
 * code.
 */
package com.quick.voice.search;

import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.speech.RecognizerIntent;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.quick.voice.search.csv.CsvAdapter;
import com.quick.voice.search.csv.CsvReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AppCompatActivity
{
    /**
     * Read on every tap for the recognition language and written by the language dialog.
     */
    Preferences preferences;
    Button languageButton;

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_main);
        this.setSupportActionBar(this.findViewById(R.id.toolbar));
        this.preferences = new Preferences(this);
        this.languageButton = this.findViewById(R.id.language);
        // Shows the stored language name; with nothing chosen yet the tests see English.
        this.languageButton.setText(this.preferences.getLangName());
        this.languageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                MainActivity.this.chooseLanguage();
            }
        });
        final List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        // names and icons are read at the same index, so icons must be at least as long as names
        // and in the same order.
        for (int i = 0; i < SearchItems.names.length; ++i) {
            final Map<String, Object> item = new HashMap<String, Object>();
            item.put("icon", SearchItems.icons[i]);
            item.put("name", SearchItems.names[i]);
            items.add(item);
        }
        final GridView grid = this.findViewById(R.id.grid);
        // The two keys bind in order to the platform layout's icon and text1 views.
        grid.setAdapter(new SimpleAdapter(this, items, android.R.layout.activity_list_item, new String[] { "icon", "name" }, new int[] { android.R.id.icon, android.R.id.text1 }));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // The position comes back as the request code, so the result knows its target.
                final Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                // The language tag, such as en-US, is read at tap time, so a choice made in the
                // dialog applies to the next request.
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, MainActivity.this.preferences.getLang());
                MainActivity.this.startActivityForResult(intent, position);
            }
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Guards a null data intent before the result code is checked, so a cancelled recognizer
        // with no data doesn't throw.
        final ArrayList<String> words = data == null ? null : data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        // Cancelled, failed or empty results start nothing.
        if (resultCode != RESULT_OK || words == null || words.isEmpty()) {
            return;
        }
        // requestCode is used as an index into names, so it must be a grid position. Only the
        // first, most likely match is used: of "cute cats" and "cut cats" the search is for "cute
        // cats".
        final Intent intent = this.targetIntent(SearchItems.names[requestCode], words.get(0));
        // Null comes only from the contact lookup when no contact matches.
        if (intent != null) {
            this.startActivity(intent);
        }
    }

    private Intent targetIntent(final String name, final String words) {
        // Percent-encodes the words once for every URL below, so "cute cats" becomes cute%20cats.
        final String q = Uri.encode(words);
        // Chooses by display name, so a name in SearchItems.names that isn't listed here falls
        // through to the contact search.
        switch (name) {
            case "Amazon": return view("https://www.amazon.com/s?k=" + q);
            case "Yahoo": return view("https://search.yahoo.com/search?p=" + q);
            case "Youtube": return view("https://www.youtube.com/results?search_query=" + q);
            // Both names open the same Google search.
            case "Google": case "Chrome": return view("https://www.google.com/search?q=" + q);
            case "Wikipedia": return view("https://en.wikipedia.org/w/index.php?search=" + q);
            case "Bing": return view("https://www.bing.com/search?q=" + q);
            case "Twitter": return view("https://twitter.com/search?q=" + q);
            case "LinkedIn": return view("https://www.linkedin.com/search/results/all/?keywords=" + q);
            case "Insta": return view("https://www.instagram.com/explore/search/keyword/?q=" + q);
            // Prefixes weather and an encoded space, giving search?q=weather%20rain for "rain".
            case "Weather": return view("https://www.google.com/search?q=weather%20" + q);
            // A geo URI with 0,0 and a query lets the maps app search by text alone.
            case "Maps": return view("geo:0,0?q=" + q);
            case "PlayStore": return view("market://search?q=" + q);
            // SMS and Gmail get the raw words, not q, because the text goes into an extra rather
            // than a URL.
            case "Sms": return new Intent(Intent.ACTION_SENDTO, Uri.parse("sms:")).putExtra("sms_body", words);
            case "Gmail": return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_TEXT, words);
            // A plain-text send limited by setPackage to one app; if that app isn't installed,
            // startActivity throws ActivityNotFoundException.
            case "Whatsapp": return send("com.whatsapp", words);
            case "Imo": return send("com.imo.android.imoim", words);
            case "Messenger": return send("com.facebook.orca", words);
            case "Skype": return send("com.skype.raider", words);
            default: return this.contactIntent(words);
        }
    }

    private static Intent view(final String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    private static Intent send(final String packageName, final String words) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(packageName).putExtra(Intent.EXTRA_TEXT, words);
    }

    // The first contact whose name holds the spoken words, or a message and no intent.
    private Intent contactIntent(final String words) {
        // LIKE with % on both sides matches the words anywhere in the display name,
        // case-insensitively for ASCII in SQLite, so "ada" finds "Ada Lovelace". The words go in
        // as an argument, yet % or _ inside them still act as wildcards.
        final Cursor cursor = this.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, new String[] { ContactsContract.Contacts._ID },
                ContactsContract.Contacts.DISPLAY_NAME + " LIKE ?", new String[] { "%" + words + "%" }, null);
        try {
            // With no sort order, which contact comes first when several match is up to the
            // provider.
            if (cursor.moveToFirst()) {
                return view(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, cursor.getLong(0)).toString());
            }
        }
        finally {
            // Closed in finally, so the cursor is released on both the return and the
            // fall-through.
            cursor.close();
        }
        // The words fill the string's format argument, giving "No contact matches bob" in the
        // test.
        Toast.makeText(this, this.getString(R.string.no_contact, words), Toast.LENGTH_SHORT).show();
        return null;
    }

    private void chooseLanguage() {
        // The CSV is re-read into a fresh adapter each time the button is tapped.
        final CsvAdapter adapter = new CsvAdapter(this, R.layout.single_list_item);
        for (final String[] row : new CsvReader(this.getResources().openRawResource(R.raw.languages)).readRows()) {
            adapter.add(row);
        }
        new AlertDialog.Builder(this).setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                // Column 0 holds the display name and column 1 the language tag, such as Deutsch
                // and de-DE; CsvReader drops trailing empty fields, so a row with an empty tag has
                // one field and throws here.
                final String[] row = adapter.getRow(which);
                MainActivity.this.preferences.setLanguage(row[1]);
                MainActivity.this.preferences.setLangName(row[0]);
                // Reads the name back from Preferences, so the button shows what was stored.
                MainActivity.this.languageButton.setText(MainActivity.this.preferences.getLangName());
            }
        }).show();
    }
}
