/*
 * Two parallel tables describe the search targets: names[i] is the label and icons[i] the drawable
 * for the same entry.
 */
package com.quick.voice.search;

public class SearchItems
{
    public static final String[] names;
    public static final int[] icons;
    
    static {
        // Order matters: each name must sit at the same index as its icon, and both arrays hold 20
        // entries.
        names = new String[] { "Amazon", "Yahoo", "Youtube", "Google", "Maps", "PlayStore", "Wikipedia", "Bing", "Twitter", "Imo", "Messenger", "Skype", "LinkedIn", "Insta", "Gmail", "Sms", "Chrome", "Whatsapp", "Weather", "Contact" };
        icons = new int[] { R.drawable.amazon_image, R.drawable.yahoo_image, R.drawable.youtube_image, R.drawable.google_image, R.drawable.maps_image, R.drawable.playstore_image, R.drawable.wikipedia_image, R.drawable.bing_image, R.drawable.twitter_image, R.drawable.imo_image, R.drawable.messenger_image, R.drawable.skype_image, R.drawable.linkedin_image, R.drawable.instagram_image, R.drawable.gmail_image, R.drawable.sms_image, R.drawable.chrome_image, R.drawable.whatsapp_image, R.drawable.weather_image, R.drawable.contact_image };
    }
}
