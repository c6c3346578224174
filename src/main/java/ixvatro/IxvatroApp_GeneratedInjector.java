/*
 * Hilt entry point installed in the singleton component; Dagger generates the implementation of
 * injectIxvatroApp that fills the application's injected fields.
 */
package ixvatro;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = IxvatroApp.class
)
public interface IxvatroApp_GeneratedInjector {
  void injectIxvatroApp(IxvatroApp ixvatroApp);
}
