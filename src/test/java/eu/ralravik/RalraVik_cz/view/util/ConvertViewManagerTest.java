package eu.ralravik.RalraVik_cz.view.util;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderBuilder;
import eu.ralravik.RalraVik_cz.view.util.convertView.ConvertViewManagerFactory;
import eu.ralravik.javalib.data.ModelTransformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

/**
 * The list rows of every screen go through these managers: a recycled row keeps its holder and is
 * refilled, a row of another kind is not reused, and a transformed model is recycled after the fill.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConvertViewManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ViewGroup parent = new FrameLayout(context);
    private final List<String> calls = new ArrayList<>();

    public static class Holder {
        final View view;

        public Holder(View view) {
            this.view = view;
        }
    }

    private ConvertViewManager<String> rowManager() {
        return new ConvertViewManagerImpl<>(new ViewHolderFiller<Holder, String>() {
            @Override
            public void fillHolder(Context context, Holder holder, String model) {
                calls.add("fill " + model + " " + System.identityHashCode(holder));
            }
        }, new ClassViewHolderFactory<>(Holder.class), new InflaterViewFactory(R.layout.list_delimiter));
    }

    @Test
    public void recycledRowKeepsItsHolderAndIsRefilledWithTheNewModel() {
        ConvertViewManager<String> manager = rowManager();

        View first = manager.getView(context, parent, null, "a");
        Holder holder = (Holder) first.getTag();
        View second = manager.getView(context, parent, first, "b");

        assertSame(first, second);
        assertSame(holder, second.getTag());
        assertSame(first, holder.view);
        int id = System.identityHashCode(holder);
        assertEquals(Arrays.asList("fill a " + id, "fill b " + id), calls);
    }

    @Test
    public void rowOfAnotherKindOrWithoutHolderIsNotReused() {
        ConvertViewManager<String> manager = rowManager();
        View foreign = new View(context);
        foreign.setTag("another holder");

        assertNotSame(foreign, manager.getView(context, parent, foreign, "a"));
        View untagged = new View(context);
        assertNotSame(untagged, manager.getView(context, parent, untagged, "b"));
    }

    @Test
    public void rowAddedWithoutManagerIsShownEmpty() {
        EventListDataProviderBuilder builder = new EventListDataProviderBuilder();
        builder.add(EventListAdapter.ViewType.DELIMITER, null, null);
        View recycled = rowManager().getView(context, parent, null, "a");

        View row = builder.build().getView(0, context, parent, recycled);

        assertNotSame(recycled, row);
    }

    @Test
    public void transformedModelIsFilledThenRecycled() {
        ConvertViewManager<Integer> inner = new ConvertViewManager<Integer>() {
            @Override
            public View getView(Context context, ViewGroup parent, View convertView, Integer model) {
                calls.add("view " + model);
                return new View(context);
            }
        };
        ModelTransformer<String, Integer> transformer = new ModelTransformer<String, Integer>() {
            @Override
            public Integer transform(String model) {
                calls.add("transform " + model);
                return model.length();
            }

            @Override
            public void recycle() {
                calls.add("recycle");
            }
        };

        new ModelTransformConvertViewManager<>(transformer, inner).getView(context, parent, null, "abc");

        assertEquals(Arrays.asList("transform abc", "view 3", "recycle"), calls);
    }

    @Test
    public void layoutOnlyRowsAreReusedForTheirOwnLayoutOnly() {
        ConvertViewManager<Void> delimiters = ConvertViewManagerFactory.makeLayoutInflateConvertViewManager(R.layout.list_delimiter);
        ConvertViewManager<Void> fakeRows = ConvertViewManagerFactory.makeLayoutInflateConvertViewManager(R.layout.fragment_event_detail_tab_list_fake_row);

        View delimiter = delimiters.getView(context, parent, null, null);

        assertSame(delimiter, delimiters.getView(context, parent, delimiter, null));
        assertNotSame(delimiter, fakeRows.getView(context, parent, delimiter, null));
    }
}
