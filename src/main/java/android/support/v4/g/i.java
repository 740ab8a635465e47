package android.support.v4.g;

import android.annotation.TargetApi;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

public final class i {
    static c a_4;
    
    static {
        // Chooses the delegate once, when the class loads. The a variant calls the setters marked
        // for API 26, and the b variant drops the text.
        if (android.support.v4.os.BuildCompat.isAtLeastO()) {
            i.a_4 = new a();
        }
        else {
            i.a_4 = new b();
        }
    }
    
    /**
     * Only items of the support interface accept the provider. Any other item is logged and
     * returned unchanged.
     */
    public static MenuItem a(final MenuItem menuItem, final android.support.v4.view.ActionProvider actionProvider) {
        if (menuItem instanceof android.support.v4.internal.view.SupportMenuItem) {
            return ((android.support.v4.internal.view.SupportMenuItem)menuItem).setSupportActionProvider(actionProvider);
        }
        Log.w("MenuItemCompat", "setActionProvider: item does not implement SupportMenuItem; ignoring");
        return menuItem;
    }
    
    @Deprecated
    public static View a(final MenuItem menuItem) {
        return menuItem.getActionView();
    }
    
    /**
     * Support items take the text directly. Plain items go through the delegate chosen above,
     * which may ignore it.
     */
    public static void a(final MenuItem menuItem, final CharSequence contentDescription) {
        if (menuItem instanceof android.support.v4.internal.view.SupportMenuItem) {
            ((android.support.v4.internal.view.SupportMenuItem)menuItem).setContentDescription(contentDescription);
            return;
        }
        i.a_4.a(menuItem, contentDescription);
    }
    
    public static void b(final MenuItem menuItem, final CharSequence tooltipText) {
        if (menuItem instanceof android.support.v4.internal.view.SupportMenuItem) {
            ((android.support.v4.internal.view.SupportMenuItem)menuItem).setTooltipText(tooltipText);
            return;
        }
        i.a_4.b(menuItem, tooltipText);
    }
    
    @TargetApi(26)
    static class a extends b
    {
        @Override
        public void a(final MenuItem menuItem, final CharSequence contentDescription) {
            menuItem.setContentDescription(contentDescription);
        }
        
        @Override
        public void b(final MenuItem menuItem, final CharSequence tooltipText) {
            menuItem.setTooltipText(tooltipText);
        }
    }
    
    /**
     * Fallback whose methods do nothing, so callers need no version check of their own.
     */
    static class b implements c
    {
        @Override
        public void a(final MenuItem menuItem, final CharSequence charSequence) {
        }
        
        @Override
        public void b(final MenuItem menuItem, final CharSequence charSequence) {
        }
    }
    
    interface c
    {
        void a(final MenuItem p0, final CharSequence p1);
        
        void b(final MenuItem p0, final CharSequence p1);
    }
}
