/*
 * Registers the app module's mapper once at construction, so DataBindingUtil lookups reach this
 * module's bindings.
 */
package androidx.databinding;

/** The app's binding mapper that DataBindingUtil asks: the app module's mapper and its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.branevan.game.commongamenew.DataBinderMapperImpl());
  }
}
