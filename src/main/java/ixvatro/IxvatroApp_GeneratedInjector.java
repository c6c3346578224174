package ixvatro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ApplicationComponent.class)
@OriginatingElement(
    topLevelClass = IxvatroApp.class
)
public interface IxvatroApp_GeneratedInjector {
  /**
   * Fills the injected fields of the application instance; it must run before those fields are
   * read.
   */
  void injectIxvatroApp(IxvatroApp ixvatroApp);
}
