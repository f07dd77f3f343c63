/*
 * Builds a fixed-size modal Swing dialog that shows a list of notifications above the selected
 * message's icon, title and wrapped read-only body, with previous, next and close buttons along
 * the bottom. The constructor lays out every component with GridBagLayout and wraps each one in a
 * handler adapter, and the getters hand those handlers out, so a presenter can set text, images
 * and captions and react to clicks without touching Swing types. showDialog asks the positioning
 * strategy for a position keyed by this class's name before making the dialog visible. dismiss
 * stores the current position under the same key before disposing the window.
 */
package com.belrotia.javasdk.gui.swing.dialogs.messagebox;

import com.belrotia.javasdk.api.client.Area;
import com.belrotia.javasdk.api.client.Location;
import com.belrotia.javasdk.gui.NotificationsPresenter;
import com.belrotia.javasdk.gui.StringWithImage;
import com.belrotia.javasdk.gui.dialogs.handler.ButtonHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandler;
import com.belrotia.javasdk.gui.dialogs.handler.CaptionHandlerTextHandlerAdapter;
import com.belrotia.javasdk.gui.dialogs.handler.GenericSingleSelectionListHandler;
import com.belrotia.javasdk.gui.dialogs.handler.ImageHandler;
import com.belrotia.javasdk.gui.dialogs.handler.MemoryHandlerFactory;
import com.belrotia.javasdk.gui.dialogs.handler.TextHandler;
import com.belrotia.javasdk.gui.dialogs.views.AcceptsPositioningStrategy;
import com.belrotia.javasdk.gui.dialogs.views.DialogPositioningStrategy;
import com.belrotia.javasdk.gui.swing.IconUtil;
import com.belrotia.javasdk.gui.swing.adapter.ButtonHandlerSwingButtonAdapter;
import com.belrotia.javasdk.gui.swing.adapter.ImageHandlerSwingLabelAdapter;
import com.belrotia.javasdk.gui.swing.adapter.SingleSelectionListHandlerSwingJListAdapter;
import com.belrotia.javasdk.gui.swing.adapter.SwingAdapterFactory;
import com.belrotia.javasdk.gui.swing.adapter.TextHandlerSwingDialogAdapter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

/**
 * Acts as the presenter's notifications view and also accepts a positioning strategy, which is
 * shared state between showDialog and dismiss.
 */
public class NotificationsDialogBox extends JDialog implements
        NotificationsPresenter.NotificationsView, AcceptsPositioningStrategy {

    private static final long serialVersionUID = 1L;

    /**
     * Holds StringWithImage entries; it is filled and read only through the adapter that
     * getListSelectionHandler wraps around it.
     */
    final JList<StringWithImage> jList;

    /**
     * Shows the message body, written through messageBodyHandler rather than directly.
     */
    final JTextArea textAra;

    private final JLabel lblServerNotification;
    private final JPanel panel;
    private final JLabel lblIcon;
    private final JLabel lblMessageTitle;

    private final IconUtil iconUtil;

    /**
     * The field initializer runs before the constructor body, so this in-memory handler is only in
     * place during construction; the constructor's last line replaces it with one bound to this
     * dialog, which is why the field is not final.
     */
    private ButtonHandler xButtonHandler = MemoryHandlerFactory.INSTANCE.createButtonHandler();

    private final CaptionHandler titleHandler;
    private final CaptionHandler notificationListTitleHandler;
    private final CaptionHandler messageTitleHandler;
    private final TextHandler messageBodyHandler;
    private final ImageHandler messageIconHander;

    private final JButton buttonPrev;
    private final JButton buttonNext;
    private final JButton btnClose;
    /**
     * Starts as the NULL strategy and is replaced by setPositioningStrategy; showDialog and
     * dismiss both call it, so it must never be set to null.
     */
    private DialogPositioningStrategy positioningStrategy =
            DialogPositioningStrategy.NULL;

    /**
     * Each button has two handlers, one for click handling built directly from the adapter class
     * and one for its caption built by the factory.
     */
    private final ButtonHandlerSwingButtonAdapter prevButtonHandler;

    private final ButtonHandlerSwingButtonAdapter nextButtonHandler;

    private final ButtonHandlerSwingButtonAdapter closeButtonHandler;
    private final CaptionHandler prevButtonCaptionHandler;
    private final CaptionHandler nextButtonCaptionHandler;
    private final CaptionHandler closeButtonCaptionHandler;

    /**
     * Create the dialog.
     */
    public NotificationsDialogBox(IconUtil iconUtil) {
        // Being modal, the setVisible(true) call in showDialog blocks its caller until the dialog
        // is hidden again, for example by dismiss.
        setResizable(false);
        setModal(true);
        this.iconUtil = iconUtil;

        JPanel contentPane = new JPanel();
        contentPane.setBorder(new EmptyBorder(10, 10, 10, 10));
        setContentPane(contentPane);
        GridBagLayout gridBagLayout = new GridBagLayout();
        // Column 0 is 470 px and gets all extra width; columns 2 and 3 hold the next and close
        // buttons. Rows are a 25 px heading, a 322 px content row that gets all extra height, and
        // the button row. The trailing 0 sizes and Double.MIN_VALUE weights are the usual
        // GridBagLayout filler entries.
        gridBagLayout.columnWidths = new int[] { 470, 70, 0, 0, 0 };
        gridBagLayout.rowHeights = new int[] { 25, 322, 0, 0 };
        gridBagLayout.columnWeights = new double[] { 1.0, 0.0, 0.0, 0.0,
                Double.MIN_VALUE };
        gridBagLayout.rowWeights = new double[] { 0.0, 1.0, 0.0,
                Double.MIN_VALUE };
        contentPane.setLayout(gridBagLayout);

        // Texts in angle brackets are placeholders that the caption and text handlers overwrite;
        // the heading spans all four columns.
        lblServerNotification = new JLabel("<Server Notification>");
        GridBagConstraints gbc_lblServerNotification = new GridBagConstraints();
        gbc_lblServerNotification.gridwidth = 4;
        gbc_lblServerNotification.fill = GridBagConstraints.HORIZONTAL;
        gbc_lblServerNotification.anchor = GridBagConstraints.NORTH;
        gbc_lblServerNotification.insets = new Insets(0, 0, 5, 5);
        gbc_lblServerNotification.gridx = 0;
        gbc_lblServerNotification.gridy = 0;
        contentPane.add(lblServerNotification, gbc_lblServerNotification);
        final SwingAdapterFactory adapterFactory =
                SwingAdapterFactory.INSTANCE;
        notificationListTitleHandler =
                adapterFactory.createCaptionHandler(lblServerNotification);

        {
            // The content panel spans all four columns in row 1 and fills it both ways; inside it
            // the list sits in a 111 px row and the message panel in a 177 px row that absorbs
            // extra height.
            JPanel contentPanel = new JPanel();
            GridBagConstraints gbc_contentPanel = new GridBagConstraints();
            gbc_contentPanel.gridwidth = 4;
            gbc_contentPanel.insets = new Insets(0, 0, 5, 0);
            gbc_contentPanel.fill = GridBagConstraints.BOTH;
            gbc_contentPanel.gridx = 0;
            gbc_contentPanel.gridy = 1;
            contentPane.add(contentPanel, gbc_contentPanel);
            GridBagLayout gbl_contentPanel = new GridBagLayout();
            gbl_contentPanel.columnWidths = new int[] { 456, 0 };
            gbl_contentPanel.rowHeights = new int[] { 111, 177, 0 };
            gbl_contentPanel.columnWeights = new double[] { 1.0, Double.MIN_VALUE };
            gbl_contentPanel.rowWeights = new double[] { 0.0, 1.0, Double.MIN_VALUE };
            contentPanel.setLayout(gbl_contentPanel);
            {
                jList = new JList<>();
                jList.setBorder(new LineBorder(Color.GRAY));
                GridBagConstraints gbc_jList = new GridBagConstraints();
                // Only horizontal fill, so the list keeps its own height inside its row instead of
                // stretching.
                gbc_jList.fill = GridBagConstraints.HORIZONTAL;
                gbc_jList.insets = new Insets(0, 0, 5, 0);
                gbc_jList.gridx = 0;
                gbc_jList.gridy = 0;
                contentPanel.add(jList, gbc_jList);
            }
            {
                panel = new JPanel();
                GridBagConstraints gbc_panel = new GridBagConstraints();
                gbc_panel.fill = GridBagConstraints.BOTH;
                gbc_panel.gridx = 0;
                gbc_panel.gridy = 1;
                contentPanel.add(panel, gbc_panel);
                GridBagLayout gbl_panel = new GridBagLayout();
                // Message grid: a 33 px icon column and a 408 px text column that absorbs extra
                // width, over a 25 px title row and a 200 px body row that absorbs extra height.
                gbl_panel.columnWidths = new int[] { 33, 408, 0 };
                gbl_panel.rowHeights = new int[] { 25, 200, 0 };
                gbl_panel.columnWeights = new double[] { 0.0, 1.0, Double.MIN_VALUE };
                gbl_panel.rowWeights = new double[] { 0.0, 1.0, Double.MIN_VALUE };
                panel.setLayout(gbl_panel);
                {
                    // Anchored top-left so the icon lines up with the title row; its image is set
                    // through the label adapter below.
                    lblIcon = new JLabel("<i>");
                    GridBagConstraints gbc_lblIcon = new GridBagConstraints();
                    gbc_lblIcon.anchor = GridBagConstraints.NORTHWEST;
                    gbc_lblIcon.insets = new Insets(0, 0, 5, 5);
                    gbc_lblIcon.gridx = 0;
                    gbc_lblIcon.gridy = 0;
                    panel.add(lblIcon, gbc_lblIcon);
                    messageIconHander =
                            new ImageHandlerSwingLabelAdapter(lblIcon);
                }
                {
                    lblMessageTitle = new JLabel("<Message Title>");
                    GridBagConstraints gbc_lblMessageTitle = new GridBagConstraints();
                    gbc_lblMessageTitle.fill = GridBagConstraints.BOTH;
                    gbc_lblMessageTitle.insets = new Insets(0, 0, 5, 0);
                    gbc_lblMessageTitle.gridx = 1;
                    gbc_lblMessageTitle.gridy = 0;
                    panel.add(lblMessageTitle, gbc_lblMessageTitle);
                    messageTitleHandler =
                            adapterFactory.createCaptionHandler(lblMessageTitle);
                }
                {
                    // Word wrapping, the control background colour and disabling edits make the
                    // body read like a multi-line label.
                    textAra = new JTextArea();
                    textAra.setWrapStyleWord(true);
                    textAra.setLineWrap(true);
                    textAra.setBackground(SystemColor.control);
                    textAra.setEditable(false);
                    GridBagConstraints gbc_textAra = new GridBagConstraints();
                    gbc_textAra.fill = GridBagConstraints.BOTH;
                    gbc_textAra.gridx = 1;
                    gbc_textAra.gridy = 1;
                    panel.add(textAra, gbc_textAra);
                    messageBodyHandler =
                            adapterFactory.createTextHandler(textAra);
                }
            }
        }
        {
            // Starts at column 0, spans two columns and anchors east, so the button sits at the
            // right edge of that span, just left of the next button in column 2.
            buttonPrev = new JButton("<prev>");
            GridBagConstraints gbc_btnNext = new GridBagConstraints();
            gbc_btnNext.gridwidth = 2;
            gbc_btnNext.anchor = GridBagConstraints.EAST;
            gbc_btnNext.insets = new Insets(0, 0, 0, 5);
            gbc_btnNext.gridx = 0;
            gbc_btnNext.gridy = 2;
            contentPane.add(buttonPrev, gbc_btnNext);
        }
        {
            // Column 2 of the button row, between the previous button and the close button in
            // column 3.
            buttonNext = new JButton("<next>");
            GridBagConstraints gbc_btnPrev = new GridBagConstraints();
            gbc_btnPrev.insets = new Insets(0, 0, 0, 5);
            gbc_btnPrev.gridx = 2;
            gbc_btnPrev.gridy = 2;
            contentPane.add(buttonNext, gbc_btnPrev);
        }
        {
            btnClose = new JButton("<close>");
            GridBagConstraints gbc_btnClose = new GridBagConstraints();
            gbc_btnClose.gridx = 3;
            gbc_btnClose.gridy = 2;
            contentPane.add(btnClose, gbc_btnClose);
        }

        // The dialog is not resizable, so this size stays fixed; showDialog reads it back to pass
        // to the positioning strategy.
        setSize(new Dimension(PROPOSED_SIZE.getWidth(), PROPOSED_SIZE
                .getHeight()));
        // The window's own close control does not hide or dispose the dialog by itself; closing is
        // left to the handler behind getXButtonHandler.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setTitle("<Notifications>");
        // The dialog title is reached through a text adapter over the dialog, then adapted again
        // so it can be handed out as a CaptionHandler.
        titleHandler =
                new CaptionHandlerTextHandlerAdapter(
                        new TextHandlerSwingDialogAdapter(this));

        prevButtonHandler = new ButtonHandlerSwingButtonAdapter(buttonPrev);
        prevButtonCaptionHandler =
                adapterFactory.createCaptionHandler(buttonPrev);
        nextButtonHandler = new ButtonHandlerSwingButtonAdapter(buttonNext);
        nextButtonCaptionHandler =
                adapterFactory.createCaptionHandler(buttonNext);

        closeButtonHandler = new ButtonHandlerSwingButtonAdapter(btnClose);
        closeButtonCaptionHandler =
                adapterFactory.createCaptionHandler(btnClose);

        // Replaces the initial in-memory handler with one tied to this dialog's window close
        // control.
        xButtonHandler = adapterFactory.createCloseButtonHandler(this);
    }

    @Override
    public GenericSingleSelectionListHandler<StringWithImage> getListSelectionHandler() {
        // Each call builds a new adapter object around the same JList and icon utility, so every
        // adapter works on the same list data.
        return new SingleSelectionListHandlerSwingJListAdapter(jList, iconUtil);
    }

    @Override
    public CaptionHandler getMessageTitleHandler() {
        return messageTitleHandler;
    }

    @Override
    public TextHandler getMessageBodyHandler() {
        return messageBodyHandler;
    }

    @Override
    public ImageHandler getMessageIconHander() {
        return messageIconHander;
    }

    @Override
    public void showDialog() {

        // The current top-left corner is passed as an Area and the width and height as a Location,
        // under this class's name. For example, a 600 by 450 dialog at 100,50 sends Area(100,50)
        // and Location(600,450); if the strategy answers with an Area at 300,200, the dialog moves
        // there.
        final Dimension size = getSize();
        final Point location = getLocation();
        final Area position =
                positioningStrategy
                        .getPosition(NotificationsDialogBox.class.getName(),
                                new Area(location.x, location.y), new Location(
                                        (int) size.getWidth(), (int) size
                                                .getHeight()));
        // The returned coordinates are cast to int before moving the window, so any fractional
        // part is dropped.
        setLocation((int) position.getX(), (int) position.getY());
        // Because the dialog is modal, this call does not return until the dialog is hidden.
        setVisible(true);

    }

    @Override
    public CaptionHandler getTitleHandler() {
        return titleHandler;
    }

    @Override
    public CaptionHandler getNotificationListTitleHandler() {
        return notificationListTitleHandler;
    }

    @Override
    public ButtonHandler getPreviousButtonHandler() {
        return prevButtonHandler;
    }

    @Override
    public ButtonHandler getNextButtonHandler() {
        return nextButtonHandler;
    }

    @Override
    public ButtonHandler getCloseButtonHandler() {
        return closeButtonHandler;
    }

    @Override
    public void setPositioningStrategy(
            DialogPositioningStrategy positioningStrategy) {
        // No null check is made here; the value is used as-is by later calls to showDialog and
        // dismiss.
        this.positioningStrategy = positioningStrategy;
    }

    @Override
    public ButtonHandler getXButtonHandler() {
        return xButtonHandler;
    }

    @Override
    public void dismiss() {

        // The location is read before hiding and saved under the same key that showDialog reads,
        // so the next dialog can ask the strategy for this spot.
        final Point location = getLocation();
        setVisible(false);
        this.positioningStrategy.putPosition(
                NotificationsDialogBox.class.getName(), new Area(location.x,
                        location.y));
        // Disposing after saving releases the window's native resources; the location to save has
        // already been read before this point.
        dispose();

    }

    @Override
    public CaptionHandler getPrevButtonCaptionHandler() {

        return prevButtonCaptionHandler;
    }

    @Override
    public CaptionHandler getNextButtonCaptionHandler() {

        return nextButtonCaptionHandler;
    }

    @Override
    public CaptionHandler getCloseButtonCaptionHandler() {

        return closeButtonCaptionHandler;
    }

}
