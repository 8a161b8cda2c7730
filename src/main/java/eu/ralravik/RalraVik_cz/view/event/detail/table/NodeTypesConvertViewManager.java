package eu.ralravik.RalraVik_cz.view.event.detail.table;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeTypeRowModel;

import java.util.Map;

/**
 * Hands each row to the manager registered for its node type. A type with no manager is logged
 * and gets an empty view.
 */
public class NodeTypesConvertViewManager<M extends NodeTypeRowModel> implements ConvertViewManager<M> {

    private final Map<NodeType, ConvertViewManager<M>> convertViewManagerMap;

    public NodeTypesConvertViewManager(Map<NodeType, ConvertViewManager<M>> convertViewManagerMap) {
        this.convertViewManagerMap = convertViewManagerMap;
    }

    @Override
    public View getView(Context context, ViewGroup parent, View convertView, M model) {
        // Final because the log callback below captures it.
        final NodeType nodeType = model.getNodeType();
        ConvertViewManager<M> convertViewManager = convertViewManagerMap.get(nodeType);
        if (convertViewManager == null) {
            // The message is built inside the callback, so it costs nothing unless the logger
            // calls it.
            Kocka.log(Level.ERROR, new LogCallback() {
                @Override
                public void onEnabled(LogManager logManager) {
                    logManager.log("No ConvertViewManager for node type: " + nodeType);
                }
            });
            // A blank view, not null or an exception, keeps the list drawing; the row just shows
            // empty.
            return new View(context);
        }
        // convertView is passed on as it is; the chosen manager decides whether to reuse it.
        return convertViewManager.getView(context, parent, convertView, model);
    }
}
