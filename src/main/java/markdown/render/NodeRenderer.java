/*
 * Renders a commonmark Node into an Appendable and supplies its tag name.
 */
package markdown.render;

import org.commonmark.node.Node;

public interface NodeRenderer {

    String getTagName(Node node);

    void render(Node node, Appendable writer);

}
