/*
 * Runs MenuItemCompat under Robolectric against two kinds of item: a plain platform item from a
 * PopupMenu and a support item from MenuBuilder. The first test checks that the provider is
 * refused while the text still arrives through the version delegate; the second that the support
 * item keeps provider, description and tooltip.
 */
package android.support.v4.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.support.v4.view.ActionProvider;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuItemCompatTest
{
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void plainItemTakesTextThroughTheDelegate() {
        // PopupMenu's menu yields platform items that aren't SupportMenuItem, so the delegate path
        // runs.
        final MenuItem item = new PopupMenu(this.context, new View(this.context)).getMenu().add("plain");
        assertSame(item, MenuItemCompat.setActionProvider(item, new ActionProvider(this.context) {
            @Override
            public View onCreateActionView() {
                return new View(this.getContext());
            }
        }));
        MenuItemCompat.setContentDescription(item, "description");
        MenuItemCompat.setTooltipText(item, "tooltip");
        // These pass only when IMPL is Api26Impl, so the runner's SDK must be API 26 or newer;
        // BaseImpl would leave both null.
        assertEquals("description", item.getContentDescription());
        assertEquals("tooltip", item.getTooltipText());
    }

    @Test
    public void supportItemTakesProviderAndText() {
        final MenuItem item = new MenuBuilder(this.context).add("support");
        final View view = new View(this.context);
        MenuItemCompat.setActionProvider(item, new ActionProvider(this.context) {
            @Override
            public View onCreateActionView() {
                return view;
            }
        });
        MenuItemCompat.setContentDescription(item, "description");
        MenuItemCompat.setTooltipText(item, "tooltip");
        // getActionView asks the provider for its view, hence the same instance.
        assertSame(view, MenuItemCompat.getActionView(item));
        assertEquals("description", item.getContentDescription());
        assertEquals("tooltip", item.getTooltipText());
    }
}
