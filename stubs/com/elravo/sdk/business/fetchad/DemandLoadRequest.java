// Stand-in for the closed Noah ad SDK (internal class): a load request made on demand.
package com.elravo.sdk.business.fetchad;

public class DemandLoadRequest extends AdLoadRequest {
}
