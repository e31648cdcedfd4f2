// Stand-in for the AnyThink ad SDK's ATAdInfo: no ad ever fills, so none is ever described.
package com.anythink.core.api;

/**
 * Describes a shown ad. Callers only receive it as a nullable parameter.
 */
public class ATAdInfo {
}
