/*
 * Empty final class with no fields or methods; it carries no state.
 */
package com.brinedor.colorcalltheme;

public final class App_ComponentTreeDeps {
}
