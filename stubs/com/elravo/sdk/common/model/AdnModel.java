// Stand-in for the closed Noah ad SDK (internal class): an event of an adn ad.
package com.elravo.sdk.common.model;

public class AdnModel extends AdModel {
}
