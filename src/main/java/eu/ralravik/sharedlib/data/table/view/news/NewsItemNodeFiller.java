/*
 * Fills one news item view from a ROW_NEWS_ITEM node. Title, link and category come straight from
 * node properties, an info line joins a formatted publish time with the provider name, and the
 * image URL is chosen from the node's COLUMN children. All work happens in fillBeforeChildren,
 * which returns false for every node, and fillAfterChildren does nothing. fillImageEmpty is called
 * before the image search, so when no child yields a URL, the empty state is the last image call
 * the view receives for that item.
 */
package eu.ralravik.sharedlib.data.table.view.news;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.model.PropertyType;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeFiller;
import eu.ralravik.sharedlib.utils.time.TimeFactory;
import eu.ralravik.sharedlib.utils.time.formatter.TimeFormatterFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class NewsItemNodeFiller implements NodeFiller<NewsItemView> {

    private final TimeFactory timeFactory;
    private final TimeFormatterFactory timeFormatterFactory;

    private final ImageVariantType preferredImageVariant;

    public NewsItemNodeFiller(TimeFactory timeFactory, TimeFormatterFactory timeFormatterFactory, ImageVariantType preferredImageVariant) {
        this.timeFactory = timeFactory;
        this.timeFormatterFactory = timeFormatterFactory;
        this.preferredImageVariant = preferredImageVariant;
    }

    @Override
    public boolean fillBeforeChildren(Node node, NewsItemView view) {
        if (node.getType() == NodeType.ROW_NEWS_ITEM) {
            view.fillTitle(node.getProperty(PropertyType.TITLE));
            view.fillLink(node.getProperty(PropertyType.LINK));
            view.fillCategory(node.getProperty(PropertyType.CATEGORY_NAME));
            fillInfo(node, view);
            view.fillImageEmpty();
            fillImage(node, view);
        }
        return false;
    }

    @Override
    public void fillAfterChildren(Node node, NewsItemView view) {

    }

    /**
     * PUBLISHED is parsed as a long and multiplied by 1000 before formatting against the current
     * local time; a non-numeric value throws NumberFormatException. With both parts present the
     * result is "<time>, <provider>", with only a provider it is the provider alone, and with
     * neither an empty string is still passed to the view.
     */
    private void fillInfo(Node node, NewsItemView view) {
        String info = "";

        String publishedTime = node.getProperty(PropertyType.PUBLISHED);
        if (publishedTime != null) {
            info = timeFormatterFactory.textBeforeOrDay().format(Long.parseLong(publishedTime) * 1000, timeFactory.currentTimeLocal());
        }

        String providerName = node.getProperty(PropertyType.PROVIDER_NAME);
        if (providerName != null) {
            if (info.isEmpty()) {
                info = providerName;
            } else {
                info += ", " + providerName;
            }
        }
        view.fillInfo(info);
    }

    /**
     * Scans COLUMN children that carry both a variant id and a URL. The first child whose type
     * equals the preferred variant is used at once; others go into the map, where a later child of
     * the same type replaces an earlier one. Example: children SMALL and BIG with MIDDLE preferred
     * give no direct hit, so the fallback picks BIG. A non-numeric id throws
     * NumberFormatException.
     */
    private void fillImage(Node node, NewsItemView view) {
        int childCount = node.getChildrenCount();
        HashMap<ImageVariantType, String> imageVariantUrls = new HashMap<ImageVariantType, String>();

        for (int i = 0; i < childCount; i++) {
            Node child = node.getChild(i);
            if (child.getType() == NodeType.COLUMN) {
                String variantId = child.getProperty(PropertyType.IMAGE_VARIANT_ID);
                if (variantId != null) {
                    String variantUrl = child.getProperty(PropertyType.IMAGE_VARIANT_URL);
                    if (variantUrl != null) {
                        ImageVariantType variantType = ImageVariantType.getById(Integer.parseInt(variantId));
                        if (variantType == preferredImageVariant) {
                            view.fillImageUrl(variantUrl);
                            return;
                        } else {
                            imageVariantUrls.put(variantType, variantUrl);
                        }
                    }
                }
            }
        }
        fillBestImageVariant(view, imageVariantUrls);
    }

    /**
     * Tries BIG, then MIDDLE, then SMALL; if none was collected, no URL is filled and the earlier
     * empty image stands.
     */
    private void fillBestImageVariant(NewsItemView view, HashMap<ImageVariantType, String> imageVariantUrls) {
        List<ImageVariantType> bestVariantsOrder = Arrays.asList(ImageVariantType.BIG, ImageVariantType.MIDDLE, ImageVariantType.SMALL);
        for (ImageVariantType bestVariant : bestVariantsOrder) {
            String urlOfBestVariant = imageVariantUrls.get(bestVariant);
            if (urlOfBestVariant != null) {
                view.fillImageUrl(urlOfBestVariant);
                return;
            }
        }
    }
}
