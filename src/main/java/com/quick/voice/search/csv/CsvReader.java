/*
 * Reads a whole text stream into rows of comma-separated fields, one row per line.
 */
package com.quick.voice.search.csv;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class CsvReader
{
    InputStream inputStream;
    
    public CsvReader(final InputStream inputStream) {
        this.inputStream = inputStream;
    }
    
    public List<String[]> readRows() {
        final ArrayList<String[]> list = new ArrayList<String[]>();
        // Decodes with the platform's default charset.
        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(this.inputStream));
        try {
            while (true) {
                final String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // A plain split with no quote handling: "a,,b," gives ["a", "", "b"], since
                // trailing empty fields are dropped.
                list.add(line.split(","));
            }
        }
        catch (IOException e) {
            // Read errors become unchecked, so callers need no throws clause.
            throw new RuntimeException("Error in reading CSV file:" + e);
        }
        finally {
            try {
                // The stream is closed on success and on error; a failure here throws and hides
                // any read error before it.
                this.inputStream.close();
            }
            catch (IOException e) {
                throw new RuntimeException("Error while closing input stream: " + e);
            }
        }
        return list;
    }
}
