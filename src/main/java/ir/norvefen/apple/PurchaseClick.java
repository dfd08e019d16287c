package ir.norvefen.apple;

/**
 * The shop's second library button: the same purchase as BuyButtonClick.
 */
class PurchaseClick extends BuyButtonClick
{

	PurchaseClick(Shop a)
	{
		super(a);
	}

}
