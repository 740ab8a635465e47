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
        final MenuItem item = new PopupMenu(this.context, new View(this.context)).getMenu().add("plain");
        assertSame(item, i.a(item, new ActionProvider(this.context) {
            @Override
            public View onCreateActionView() {
                return new View(this.getContext());
            }
        }));
        i.a(item, "description");
        i.b(item, "tooltip");
        assertEquals("description", item.getContentDescription());
        assertEquals("tooltip", item.getTooltipText());
    }

    @Test
    public void supportItemTakesProviderAndText() {
        final MenuItem item = new MenuBuilder(this.context).add("support");
        final View view = new View(this.context);
        i.a(item, new ActionProvider(this.context) {
            @Override
            public View onCreateActionView() {
                return view;
            }
        });
        i.a(item, "description");
        i.b(item, "tooltip");
        assertSame(view, i.a(item));
        assertEquals("description", item.getContentDescription());
        assertEquals("tooltip", item.getTooltipText());
    }
}
