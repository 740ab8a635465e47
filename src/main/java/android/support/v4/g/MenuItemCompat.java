/*
 * Routes content description, tooltip text and action provider calls for a MenuItem to whichever
 * form the item supports. Each public method first checks whether the item is a SupportMenuItem
 * and, if so, calls it directly. Otherwise the two text calls go to the MenuVersionImpl held in
 * IMPL, which the static initializer picks once per class load from the platform version. The
 * provider call has no such fallback, and getActionView just forwards to the item.
 */
package android.support.v4.g;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.internal.view.SupportMenuItem;
import android.support.v4.os.BuildCompat;
import android.support.v4.view.ActionProvider;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

public final class MenuItemCompat {
    /**
     * Package-private and not final, so code in this package can replace the delegate picked
     * below.
     */
    static MenuVersionImpl IMPL;
    
    static {
        // Chooses the delegate once, when the class loads. The Api26 variant calls the setters
        // marked for API 26, and the base variant drops the text.
        if (BuildCompat.isAtLeastO()) {
            MenuItemCompat.IMPL = new Api26Impl();
        }
        else {
            MenuItemCompat.IMPL = new BaseImpl();
        }
    }
    
    /**
     * Only items of the support interface accept the provider. Any other item is logged and
     * returned unchanged.
     */
    public static MenuItem setActionProvider(final MenuItem menuItem, final ActionProvider actionProvider) {
        if (menuItem instanceof SupportMenuItem) {
            // Returns the support item's own setter result, not menuItem itself.
            return ((SupportMenuItem)menuItem).setSupportActionProvider(actionProvider);
        }
        Log.w("MenuItemCompat", "setActionProvider: item does not implement SupportMenuItem; ignoring");
        return menuItem;
    }
    
    @Deprecated
    public static View getActionView(final MenuItem menuItem) {
        // A null item throws NullPointerException here.
        return menuItem.getActionView();
    }
    
    /**
     * Support items take the text directly. Plain items go through the delegate chosen above,
     * which may ignore it.
     */
    public static void setContentDescription(final MenuItem menuItem, final CharSequence contentDescription) {
        // A null item fails this instanceof test and reaches the delegate, where BaseImpl ignores
        // it and Api26Impl throws NullPointerException.
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem)menuItem).setContentDescription(contentDescription);
            return;
        }
        MenuItemCompat.IMPL.setContentDescription(menuItem, contentDescription);
    }
    
    /**
     * Same routing as setContentDescription: support items first, then the version delegate.
     */
    public static void setTooltipText(final MenuItem menuItem, final CharSequence tooltipText) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem)menuItem).setTooltipText(tooltipText);
            return;
        }
        MenuItemCompat.IMPL.setTooltipText(menuItem, tooltipText);
    }
    
    /**
     * TargetApi only silences lint, so the version check in the static block is what keeps these
     * API 26 setters off older platforms.
     */
    @TargetApi(Build.VERSION_CODES.O)
    static class Api26Impl extends BaseImpl
    {
        @Override
        public void setContentDescription(final MenuItem menuItem, final CharSequence contentDescription) {
            menuItem.setContentDescription(contentDescription);
        }
        
        @Override
        public void setTooltipText(final MenuItem menuItem, final CharSequence tooltipText) {
            menuItem.setTooltipText(tooltipText);
        }
    }
    
    /**
     * Fallback whose methods do nothing, so callers need no version check of their own.
     */
    static class BaseImpl implements MenuVersionImpl
    {
        @Override
        public void setContentDescription(final MenuItem menuItem, final CharSequence charSequence) {
        }
        
        @Override
        public void setTooltipText(final MenuItem menuItem, final CharSequence charSequence) {
        }
    }
    
    /**
     * Only the two text setters vary by version; the provider and action-view calls don't go
     * through it.
     */
    interface MenuVersionImpl
    {
        void setContentDescription(final MenuItem menuItem, final CharSequence contentDescription);
        
        void setTooltipText(final MenuItem menuItem, final CharSequence tooltipText);
    }
}
