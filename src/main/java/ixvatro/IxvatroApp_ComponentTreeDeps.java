package ixvatro;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Ties this marker to IxvatroApp so the component tree is built for that application class.
 */
@OriginatingElement(
    topLevelClass = IxvatroApp.class
)
public final class IxvatroApp_ComponentTreeDeps {
}
