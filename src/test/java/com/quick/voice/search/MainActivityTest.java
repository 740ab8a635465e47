/*
 * Drives MainActivity under Robolectric: taps grid cells, feeds back made-up recognizer results
 * and checks the intent started next. speak is the shared step, and the tests use it for the
 * Google, WhatsApp, contact and language paths, with Contacts as an in-memory contacts provider.
 * One test also checks that CsvReader drops trailing empty fields.
 */
package com.quick.voice.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.speech.RecognizerIntent;
import android.support.v7.app.AlertDialog;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.quick.voice.search.csv.CsvReader;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * JUnit makes a new test instance per test, so each test gets a fresh activity, created,
     * started and resumed by setup().
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    // Taps target n, checks that it asks in the given language, and answers with the given words.
    private Intent speak(final int n, final String language, final int resultCode, final String... words) {
        ((GridView)this.activity.findViewById(R.id.grid)).performItemClick(null, n, n);
        // Pops the recognition request, so the later poll returns only what the result started, or
        // null.
        final Intent asked = shadowOf(this.activity).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        assertEquals(language, asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        final Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<String>(Arrays.asList(words)));
        // Robolectric matches asked to the request code it was started with, the tapped position,
        // and passes both to onActivityResult.
        shadowOf(this.activity).receiveResult(asked, resultCode, result);
        return shadowOf(this.activity).getNextStartedActivity();
    }

    @Test
    public void gridShowsTheTwentyTargetsAndTheLanguage() {
        final ListAdapter adapter = ((GridView)this.activity.findViewById(R.id.grid)).getAdapter();
        // Twenty grid entries, one per SearchItems name, each with its icon.
        assertEquals(20, adapter.getCount());
        for (int i = 0; i < 20; ++i) {
            assertEquals(SearchItems.names[i], ((Map<?, ?>)adapter.getItem(i)).get("name"));
            assertEquals(SearchItems.icons[i], ((Map<?, ?>)adapter.getItem(i)).get("icon"));
        }
        assertEquals("English", this.activity.languageButton.getText().toString());
    }

    @Test
    public void spokenWordsOpenTheTarget() {
        // Position 3 leads to the Google search; of "cute cats" and "cut cats" only the first is
        // used, encoded as cute%20cats.
        assertEquals(Uri.parse("https://www.google.com/search?q=cute%20cats"), this.speak(3, "en-US", Activity.RESULT_OK, "cute cats", "cut cats").getData());
        // Position 17 must give a plain-text send to com.whatsapp carrying the words.
        final Intent sent = this.speak(17, "en-US", Activity.RESULT_OK, "hello");
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("hello", sent.getStringExtra(Intent.EXTRA_TEXT));
        // A cancelled result and an empty word list both start nothing.
        assertNull(this.speak(3, "en-US", Activity.RESULT_CANCELED, "cute cats"));
        assertNull(this.speak(3, "en-US", Activity.RESULT_OK));
    }

    @Test
    public void contactIsLookedUpByName() {
        // Registers Contacts for the contacts authority, so the activity's query reaches the
        // in-memory table.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // "ada" matches "Ada Lovelace" through LIKE, giving her id 7 in the URI.
        assertEquals(Uri.parse("content://com.android.contacts/contacts/7"), this.speak(19, "en-US", Activity.RESULT_OK, "ada").getData());
        // "bob" matches nobody: no intent, and a toast naming the words.
        assertNull(this.speak(19, "en-US", Activity.RESULT_OK, "bob"));
        assertEquals("No contact matches bob", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedLanguageIsSavedShownAndUsed() {
        this.activity.languageButton.performClick();
        final AlertDialog dialog = (AlertDialog)ShadowDialog.getLatestDialog();
        // Row 0 of the CSV must carry en-US in its second column.
        assertEquals("en-US", ((String[])dialog.getListView().getAdapter().getItem(0))[1]);
        // Row 4 must be Deutsch; picking it updates both the button and Preferences.
        dialog.getListView().performItemClick(null, 4, 4);
        assertEquals("Deutsch", this.activity.languageButton.getText().toString());
        assertEquals("Deutsch", new Preferences(this.activity).getLangName());
        // The next request must ask in de-DE; cancelling means no target intent is needed.
        this.speak(3, "de-DE", Activity.RESULT_CANCELED);
    }

    @Test
    public void csvReaderDropsTrailingEmptyFields() {
        // "a,b,," yields two fields, not four.
        assertEquals(2, new CsvReader(new ByteArrayInputStream("a,b,,\n".getBytes())).readRows().get(0).length);
    }

    // The contacts provider of a phone with one contact, answering the app's query as SQLite would.
    public static class Contacts extends ContentProvider
    {
        /**
         * SQLiteDatabase.create(null) opens an in-memory database that lasts as long as the
         * provider.
         */
        private final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            this.db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT)");
            this.db.execSQL("INSERT INTO contacts VALUES (?, ?)", new Object[] { 7, "Ada Lovelace" });
            return true;
        }

        @Override
        public Cursor query(final Uri uri, final String[] projection, final String selection, final String[] args, final String order) {
            // Ignores the URI: every query goes to the one contacts table.
            return this.db.query("contacts", projection, selection, args, null, null, order);
        }

        @Override
        public String getType(final Uri uri) {
            return null;
        }

        @Override
        public Uri insert(final Uri uri, final ContentValues values) {
            return null;
        }

        @Override
        public int delete(final Uri uri, final String selection, final String[] args) {
            return 0;
        }

        @Override
        public int update(final Uri uri, final ContentValues values, final String selection, final String[] args) {
            return 0;
        }
    }
}
