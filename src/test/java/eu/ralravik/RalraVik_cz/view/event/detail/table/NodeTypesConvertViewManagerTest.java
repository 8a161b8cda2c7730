package eu.ralravik.RalraVik_cz.view.event.detail.table;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeTypeRowModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.EnumMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Rows of the statistics, match history and comments tabs are drawn by the manager of their node
 * type; a type with no manager gets an empty view instead of breaking the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NodeTypesConvertViewManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ViewGroup parent = new FrameLayout(context);

    /**
     * Only the node type is set, so the manager can route on nothing else.
     */
    private static NodeTypeRowModel row(final NodeType type) {
        return new NodeTypeRowModel() {
            @Override
            public NodeType getNodeType() {
                return type;
            }
        };
    }

    /**
     * Ignores convertView and always builds a new TextView, so its text tells which manager drew
     * the row.
     */
    private static ConvertViewManager<NodeTypeRowModel> labelled(final String label) {
        return new ConvertViewManager<NodeTypeRowModel>() {
            @Override
            public View getView(Context context, ViewGroup parent, View convertView, NodeTypeRowModel model) {
                TextView view = new TextView(context);
                view.setText(label);
                return view;
            }
        };
    }

    @Test
    public void eachRowGoesToTheManagerOfItsNodeType() {
        // ROW_COMMENT gets no manager, to check the fallback.
        Map<NodeType, ConvertViewManager<NodeTypeRowModel>> managers = new EnumMap<>(NodeType.class);
        managers.put(NodeType.HEADER, labelled("header"));
        managers.put(NodeType.ROW, labelled("row"));
        NodeTypesConvertViewManager<NodeTypeRowModel> manager = new NodeTypesConvertViewManager<>(managers);

        assertEquals("header", ((TextView) manager.getView(context, parent, null, row(NodeType.HEADER))).getText().toString());
        assertEquals("row", ((TextView) manager.getView(context, parent, null, row(NodeType.ROW))).getText().toString());
        // The unmanaged type must not reach a labelled manager or break the call.
        assertFalse(manager.getView(context, parent, null, row(NodeType.ROW_COMMENT)) instanceof TextView);
    }
}
