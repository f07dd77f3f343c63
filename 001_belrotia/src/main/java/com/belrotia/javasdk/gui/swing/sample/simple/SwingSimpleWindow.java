/*
 * Builds a modal dialog with a scrolling text pane prefilled with sample text and a right-aligned
 * row of three buttons. Check passes the pane's current text to the handler, Options asks the
 * handler to show its options, and Close hides and disposes the dialog. The handler is supplied by
 * the caller and does all checking work; this class only wires the controls to it. main sets the
 * system look and feel, shows a dialog from the sample factory and then shuts that factory down.
 */
package com.belrotia.javasdk.gui.swing.sample.simple;

import belrotia.ListFactory;

import com.belrotia.javasdk.api.validation.Preconditions;
import com.belrotia.javasdk.gui.Images;
import com.belrotia.javasdk.gui.swing.GuiSwingFactoryInstantiator;
import com.belrotia.javasdk.gui.swing.SwingUtilsFacade;
import com.belrotia.javasdk.gui.swing.sample.SampleWindowFactory;
import com.belrotia.javasdk.gui.swing.sample.util.SampleTexts;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.WindowConstants;

public class SwingSimpleWindow {

  public static void main(String[] args) {
    try {
      SwingUtilsFacade.INSTANCE.setSystemLookAndFeel();
      SampleWindowFactory.INSTANCE.createSimpleDialog(null).getDialog().setVisible(true);
      // setVisible(true) blocks for a modal dialog, so this shutdown runs only after that dialog
      // is closed.
      SampleWindowFactory.INSTANCE.shutdown();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private JDialog m_Frame;
  private final Frame m_Parent;

  private final SwingSimpleWindowBelrotiaHandler m_Handler;

  private JTextPane textPane;

  /**
   * Creates the dialog.
   */
  public SwingSimpleWindow(final Frame parent, final SwingSimpleWindowBelrotiaHandler handler) {
    // The parent may be null, giving an ownerless dialog, but a handler is required because every
    // button action calls it.
    Preconditions.checkNotNull(handler, "handler should not be null");
    m_Parent = parent;
    m_Handler = handler;
    initialize();
  }

  /**
   * Initialize the contents of the frame.
   */
  private void initialize() {
    m_Frame = new JDialog(m_Parent, Dialog.ModalityType.DOCUMENT_MODAL);
    // setModal(true) switches the modality type to the default application modality, replacing the
    // document modality given above.
    m_Frame.setModal(true);
    m_Frame.setBounds(100, 100, 450, 300);
    m_Frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    m_Frame.getContentPane().setLayout(new BorderLayout(0, 0));

    final JPanel panel = new JPanel();
    // The cast holds because a new JPanel uses a FlowLayout by default.
    final FlowLayout flowLayout = (FlowLayout) panel.getLayout();
    flowLayout.setAlignment(FlowLayout.RIGHT);
    m_Frame.getContentPane().add(panel, BorderLayout.SOUTH);

    final JButton btnCheck = new JButton("Check");
    btnCheck.setMnemonic('C');
    btnCheck.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        // textPane is assigned later in initialize, but it is read only when the button is
        // clicked, after construction has finished.
        m_Handler.checkText(textPane.getText());
      }
    });
    panel.add(btnCheck);

    final JButton btnOptions = new JButton("Options");
    btnOptions.setMnemonic('O');
    btnOptions.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent e) {
        m_Handler.showOptions();

      }
    });
    panel.add(btnOptions);

    final JButton btnClose = new JButton("Close");
    btnClose.setMnemonic('E');
    btnClose.addActionListener(new ActionListener() {

      @Override
      public void actionPerformed(ActionEvent e) {
        // Disposing releases the window's native resources, matching what DISPOSE_ON_CLOSE does
        // for the title-bar close.
        m_Frame.setVisible(false);
        m_Frame.dispose();
      }
    });
    panel.add(btnClose);

    final JScrollPane scrollPane = new JScrollPane();
    scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
    m_Frame.getContentPane().add(scrollPane, BorderLayout.CENTER);

    textPane = new JTextPane();
    textPane.setText(SampleTexts.TOP_SPIN_EXAMPLE_TEXT);
    scrollPane.setViewportView(textPane);

    // Giving both 16- and 32-pixel icons lets the platform pick the size it needs for title bars
    // and task lists.
    m_Frame.setIconImages(ListFactory.<Image> asList(
        GuiSwingFactoryInstantiator.get().getIconUtil().createIcon(Images.App_BelrotiaIcon16).getImage(),
        GuiSwingFactoryInstantiator.get().getIconUtil().createIcon(Images.App_BelrotiaIcon32).getImage()));
  }

  /**
   * Returns the dialog built in the constructor; it stays hidden until the caller makes it
   * visible.
   */
  public JDialog getDialog() {
    return m_Frame;
  }

}
