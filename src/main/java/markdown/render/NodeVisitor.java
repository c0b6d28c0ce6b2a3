package markdown.render;

import java.util.Set;

import org.commonmark.node.Node;

/**
 * Handles CommonMark nodes of the types it lists in getNodeTypes.
 */
public interface NodeVisitor {

    /**
    * @return the node types that can be handled by this visitor
    */
    Set<Class<? extends Node>> getNodeTypes();

    void visit(Node node);

}
